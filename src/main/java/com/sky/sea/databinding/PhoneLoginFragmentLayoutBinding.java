/*
 * Inflates the phone_login_fragment_layout resource and keeps typed references to fifteen of its
 * views plus the LinearLayout root, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, and bind is the only caller of the private constructor. Callers may also
 * call bind directly on a view they inflated themselves. bind looks up each id in a fixed order
 * and throws at the first one it cannot find, so it never returns a partial object. As a result
 * every field of a returned instance holds a found view, and the instance keeps no other state and
 * never changes after construction.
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

public final class PhoneLoginFragmentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type from
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and filled once by bind from views found beneath the root, so they
   * stay pointing at the same views for the life of this object.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneEmail;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final LinearLayout llLoginEmail;

  @NonNull
  public final LinearLayout llLoginFacebook;

  @NonNull
  public final LinearLayout llLoginGoogle;

  @NonNull
  public final LinearLayout llPhoneCountry;

  /**
   * Typed as plain View, so callers needing a subtype must cast it themselves.
   */
  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView tvCreatUser;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvInvitationGold;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginEmail;

  @NonNull
  public final TextView tvPhoneLocale;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private PhoneLoginFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etPhoneEmail,
      @NonNull ImageView ivPasswordShow, @NonNull LinearLayout llCodeLogin,
      @NonNull LinearLayout llLoginEmail, @NonNull LinearLayout llLoginFacebook,
      @NonNull LinearLayout llLoginGoogle, @NonNull LinearLayout llPhoneCountry,
      @NonNull View titleTopView, @NonNull TextView tvCreatUser,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvInvitationGold,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginEmail,
      @NonNull TextView tvPhoneLocale) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etPhoneEmail = etPhoneEmail;
    this.ivPasswordShow = ivPasswordShow;
    this.llCodeLogin = llCodeLogin;
    this.llLoginEmail = llLoginEmail;
    this.llLoginFacebook = llLoginFacebook;
    this.llLoginGoogle = llLoginGoogle;
    this.llPhoneCountry = llPhoneCountry;
    this.titleTopView = titleTopView;
    this.tvCreatUser = tvCreatUser;
    this.tvForgotPassword = tvForgotPassword;
    this.tvInvitationGold = tvInvitationGold;
    this.tvLogin = tvLogin;
    this.tvLoginEmail = tvLoginEmail;
    this.tvPhoneLocale = tvPhoneLocale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and false leaves
    // it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because with true LayoutInflater would
    // return the parent rather than the layout root and bind would search the wrong view. The
    // parent is still passed so its layout params are applied to the root.
    View root = inflater.inflate(R.layout.phone_login_fragment_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw below; reaching the
    // return at its end means all fifteen views were found.
    missingId: {
      // id is set before each lookup so that a null result leaves it naming that view; for
      // example, if et_password is found but et_phone_email is not, the second check breaks and
      // the error names et_phone_email.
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

      id = R.id.ll_login_email;
      LinearLayout llLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (llLoginEmail == null) {
        break missingId;
      }

      id = R.id.ll_login_facebook;
      LinearLayout llLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llLoginFacebook == null) {
        break missingId;
      }

      id = R.id.ll_login_google;
      LinearLayout llLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llLoginGoogle == null) {
        break missingId;
      }

      id = R.id.ll_phone_country;
      LinearLayout llPhoneCountry = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCountry == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      id = R.id.tv_creat_user;
      TextView tvCreatUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatUser == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_invitation_gold;
      TextView tvInvitationGold = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationGold == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_email;
      TextView tvLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEmail == null) {
        break missingId;
      }

      id = R.id.tv_phone_locale;
      TextView tvPhoneLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLocale == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new PhoneLoginFragmentLayoutBinding((LinearLayout) rootView, etPassword, etPhoneEmail,
          ivPasswordShow, llCodeLogin, llLoginEmail, llLoginFacebook, llLoginGoogle, llPhoneCountry,
          titleTopView, tvCreatUser, tvForgotPassword, tvInvitationGold, tvLogin, tvLoginEmail,
          tvPhoneLocale);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
