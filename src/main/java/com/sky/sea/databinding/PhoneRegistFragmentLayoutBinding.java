/*
 * Inflates the phone_regist_fragment_layout resource and holds typed references to sixteen of its
 * views, one of them a CheckBox, under a LinearLayout root. The inflate overloads create the view
 * tree and hand it to bind. bind is the only path to the private constructor, and it either
 * returns a fully filled object or throws at the first id it cannot find. Once built, the object
 * holds nothing but these final references, so it can be kept for as long as the view tree is in
 * use.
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

public final class PhoneRegistFragmentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields all lie beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor from a view that bind has
   * already found.
   */
  @NonNull
  public final CheckBox boxUserPrivacy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivPasswordShowAgain;

  @NonNull
  public final ImageView ivRightIamge;

  @NonNull
  public final LinearLayout llLoginDirectly;

  @NonNull
  public final LinearLayout llPhoneRegist;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhoneLocale;

  @NonNull
  public final TextView tvUserLocale;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Private so construction goes through bind, which guarantees none of the seventeen arguments is
   * null.
   */
  private PhoneRegistFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull EditText etPhone,
      @NonNull ImageView ivPasswordShow, @NonNull ImageView ivPasswordShowAgain,
      @NonNull ImageView ivRightIamge, @NonNull LinearLayout llLoginDirectly,
      @NonNull LinearLayout llPhoneRegist, @NonNull View titleTopView,
      @NonNull TextView tvGetcode, @NonNull TextView tvLogin, @NonNull TextView tvPhoneLocale,
      @NonNull TextView tvUserLocale, @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.etPhone = etPhone;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowAgain = ivPasswordShowAgain;
    this.ivRightIamge = ivRightIamge;
    this.llLoginDirectly = llLoginDirectly;
    this.llPhoneRegist = llPhoneRegist;
    this.titleTopView = titleTopView;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvPhoneLocale = tvPhoneLocale;
    this.tvUserLocale = tvUserLocale;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneRegistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneRegistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout root itself; passing true
    // would return the parent, and bind would then search the wrong tree. The parent still
    // supplies layout params when given.
    View root = inflater.inflate(R.layout.phone_regist_fragment_layout, parent, false);
    // A true flag with a null parent fails in addView, so callers attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneRegistFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any null lookup breaks out of this block to the shared throw; the return inside runs only
    // when all sixteen lookups succeed.
    missingId: {
      // Assigning id before the lookup is what lets the error name the right view; for example, if
      // box_user_privacy through et_phone are found but iv_password_show is missing, the sixth
      // check breaks with id still set to iv_password_show.
      id = R.id.box_user_privacy;
      CheckBox boxUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (boxUserPrivacy == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.ll_phone_regist;
      LinearLayout llPhoneRegist = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneRegist == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone_locale;
      TextView tvPhoneLocale = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLocale == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PhoneRegistFragmentLayoutBinding((LinearLayout) rootView, boxUserPrivacy, etCode,
          etPassword, etPasswordAgain, etPhone, ivPasswordShow, ivPasswordShowAgain, ivRightIamge,
          llLoginDirectly, llPhoneRegist, titleTopView, tvGetcode, tvLogin, tvPhoneLocale,
          tvUserLocale, tvUserProtocol);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so at most one id is ever reported even if several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
