/*
 * Holds the views of the phone binding screen: a privacy check box, phone and code input fields,
 * two images, the code row, a top title view and four text views. Inflation hands the root to
 * bind, which resolves the eleven ids one by one in a set order. It builds an instance only when
 * all of them are found. The first id that yields no view is turned into its resource name and
 * thrown in a NullPointerException, so callers can rely on every public field being non-null.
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

public final class BindPhoneFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxUserPrivacy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLoginIcon;

  @NonNull
  public final ImageView ivUserimage;

  @NonNull
  public final LinearLayout llCodeBind;

  /**
   * Typed as plain View, so callers get only View methods on it without casting.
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
  public final TextView tvUserProtocol;

  /**
   * Private; bind is its only caller and passes the root followed by the children in field order.
   */
  private BindPhoneFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivLoginIcon, @NonNull ImageView ivUserimage,
      @NonNull LinearLayout llCodeBind, @NonNull View titleTopView, @NonNull TextView tvGetcode,
      @NonNull TextView tvLogin, @NonNull TextView tvPhoneLocale,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLoginIcon = ivLoginIcon;
    this.ivUserimage = ivUserimage;
    this.llCodeBind = llCodeBind;
    this.titleTopView = titleTopView;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvPhoneLocale = tvPhoneLocale;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindPhoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindPhoneFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below rather than to the inflater, so the inflated root is
    // what reaches bind; a true flag with a null parent cannot work.
    View root = inflater.inflate(R.layout.bind_phone_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindPhoneFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.box_user_privacy;
      // The check box is looked up first, so its absence is reported ahead of any other missing
      // view.
      CheckBox boxUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (boxUserPrivacy == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_icon;
      ImageView ivLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginIcon == null) {
        break missingId;
      }

      id = R.id.iv_userimage;
      ImageView ivUserimage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserimage == null) {
        break missingId;
      }

      id = R.id.ll_code_bind;
      LinearLayout llCodeBind = ViewBindings.findChildViewById(rootView, id);
      if (llCodeBind == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      // Because the target type is View, any view found under this id passes; only its absence
      // breaks out.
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

      id = R.id.tv_user_protocol;
      TextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Reached after all eleven checks pass; the root must be a LinearLayout for the cast.
      return new BindPhoneFragmentLayoutBinding((LinearLayout) rootView, boxUserPrivacy, etCode,
          etPhone, ivLoginIcon, ivUserimage, llCodeBind, titleTopView, tvGetcode, tvLogin,
          tvPhoneLocale, tvUserProtocol);
    }
    // If et_phone and tv_login were both absent, id was last set to et_phone before the break, so
    // the message carries et_phone's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
