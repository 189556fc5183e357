/*
 * Keeps typed references to the email_login_fragment_layout views: a LinearLayout root, two
 * EditTexts, an ImageView, a LinearLayout, a plain View and three TextViews. Inflation and binding
 * are split, so the inflate overloads produce the tree and bind does all the lookups. bind walks
 * the eight ids in one fixed order and builds the holder only if none is missing. Otherwise it
 * throws with the name of the first absent id, so callers never see a half-filled holder.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class EmailLoginFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The password and the phone-or-email entry are separate EditText fields, both required by bind.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneEmail;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final LinearLayout llCodeLogin;

  /**
   * Declared as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginPhone;

  /**
   * Private, so bind is the only way in, and it passes views it has already null-checked.
   */
  private EmailLoginFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPhoneEmail,
      @NonNull ImageView ivPasswordShow, @NonNull LinearLayout llCodeLogin,
      @NonNull View titleTopView, @NonNull TextView tvForgotPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginPhone) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneEmail = etPhoneEmail;
    this.ivPasswordShow = ivPasswordShow;
    this.llCodeLogin = llCodeLogin;
    this.titleTopView = titleTopView;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvLoginPhone = tvLoginPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when asked to, and the addView below attaches once instead.
    // That makes a non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.email_login_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailLoginFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment to id precedes each lookup so that a break leaves the failing id in place.
      // A view of the wrong class under an id throws from the cast at the assignment instead of
      // breaking.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_email;
      EditText etPhoneEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneEmail == null) {
        break missingId;
      }

      id = R.id.iv_password_show;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      id = R.id.ll_code_login;
      LinearLayout llCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llCodeLogin == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_phone;
      TextView tvLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPhone == null) {
        break missingId;
      }

      // All eight lookups succeeded. The root cast still throws if the caller passed something
      // other than a LinearLayout.
      return new EmailLoginFragmentLayoutBinding((LinearLayout) rootView, etPassword, etPhoneEmail,
          ivPasswordShow, llCodeLogin, titleTopView, tvForgotPassword, tvLogin, tvLoginPhone);
    }
    // For example, if et_password is found but et_phone_email is missing, the scan stops at the
    // second step and the message carries the name of et_phone_email. The remaining six ids are
    // not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
