/*
 * Binds the email_regist_fragment_layout tree, holding its LinearLayout root and fifteen
 * descendants: a CheckBox, three EditTexts, three ImageViews, two LinearLayouts, one plain View
 * and five TextViews. Both inflate overloads create the tree and pass it to bind. bind resolves
 * every id in a fixed order and stops at the first missing one. It either builds a holder whose
 * fields are all non-null or throws naming that id. Because the fields are final, a re-inflated
 * tree needs a new bind call.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class EmailRegistFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxUserPrivacy;

  @NonNull
  public final EditText etEmail;

  /**
   * The two password fields and their two show icons come in pairs. bind requires all four, so
   * none of them can be dropped from the layout alone.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivPasswordShowAgain;

  /**
   * Named ivRightIamge after the id it is bound to, iv_right_iamge, and the two must stay in step.
   */
  @NonNull
  public final ImageView ivRightIamge;

  @NonNull
  public final LinearLayout llLoginDirectly;

  @NonNull
  public final LinearLayout llNext;

  /**
   * Typed only as View, so no view class check happens for this id.
   */
  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView tvEmailRegistNotAccept;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNoEmail;

  @NonNull
  public final TextView tvUserLocale;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Argument order mirrors the lookup order in bind, which is the only caller. Each argument has
   * been null-checked before it arrives.
   */
  private EmailRegistFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull ImageView ivPasswordShow,
      @NonNull ImageView ivPasswordShowAgain, @NonNull ImageView ivRightIamge,
      @NonNull LinearLayout llLoginDirectly, @NonNull LinearLayout llNext,
      @NonNull View titleTopView, @NonNull TextView tvEmailRegistNotAccept,
      @NonNull TextView tvLogin, @NonNull TextView tvNoEmail, @NonNull TextView tvUserLocale,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowAgain = ivPasswordShowAgain;
    this.ivRightIamge = ivRightIamge;
    this.llLoginDirectly = llLoginDirectly;
    this.llNext = llNext;
    this.titleTopView = titleTopView;
    this.tvEmailRegistNotAccept = tvEmailRegistNotAccept;
    this.tvLogin = tvLogin;
    this.tvNoEmail = tvNoEmail;
    this.tvUserLocale = tvUserLocale;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailRegistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailRegistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, when present, only shapes layout params, and
    // addView below attaches exactly once. attachToParent true with a null parent fails at that
    // call.
    View root = inflater.inflate(R.layout.email_regist_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailRegistFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fifteen lookups follow, each storing its id before searching. The first null breaks out
      // with that id kept, so lookups after it never run.
      id = R.id.box_user_privacy;
      CheckBox boxUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (boxUserPrivacy == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_again;
      EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordAgain == null) {
        break missingId;
      }

      id = R.id.iv_password_show;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      id = R.id.iv_password_show_again;
      ImageView ivPasswordShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShowAgain == null) {
        break missingId;
      }

      // The lookup uses the id spelled iv_right_iamge, and the field keeps the same spelling.
      id = R.id.iv_right_iamge;
      ImageView ivRightIamge = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIamge == null) {
        break missingId;
      }

      id = R.id.ll_login_directly;
      LinearLayout llLoginDirectly = ViewBindings.findChildViewById(rootView, id);
      if (llLoginDirectly == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      id = R.id.tv_email_regist_not_accept;
      TextView tvEmailRegistNotAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailRegistNotAccept == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_no_email;
      TextView tvNoEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEmail == null) {
        break missingId;
      }

      id = R.id.tv_user_locale;
      TextView tvUserLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLocale == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The root cast rejects a root that is not a
      // LinearLayout, even though every child was present.
      return new EmailRegistFragmentLayoutBinding((LinearLayout) rootView, boxUserPrivacy, etEmail,
          etPassword, etPasswordAgain, ivPasswordShow, ivPasswordShowAgain, ivRightIamge,
          llLoginDirectly, llNext, titleTopView, tvEmailRegistNotAccept, tvLogin, tvNoEmail,
          tvUserLocale, tvUserProtocol);
    }
    // Converts the failed id into its resource name for the message. For example, if only
    // tv_user_protocol is absent, the first fourteen lookups pass, the last breaks, and
    // tv_user_protocol is the name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
