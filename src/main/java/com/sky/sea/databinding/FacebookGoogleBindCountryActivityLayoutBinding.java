/*
 * Gives typed access to the eight required children of a country-binding login layout: a checkbox,
 * an image, a container, a plain view and four text views, all under a LinearLayout root. The
 * inflate overloads produce the root and delegate to bind. bind searches for each id in a fixed
 * order and either builds the binding or throws, naming the first absent view. Because the
 * constructor is private and called only after all lookups succeed, every field of a returned
 * binding is non-null.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class FacebookGoogleBindCountryActivityLayoutBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox boxUserPrivacy;

  @NonNull
  public final ImageView ivRightIamge;

  @NonNull
  public final LinearLayout llLoginFacebookBindCountry;

  /**
   * Typed as a plain View, so any subtype-specific calls need a cast by the caller.
   */
  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginAuthtype;

  @NonNull
  public final TextView tvUserLocale;

  @NonNull
  public final TextView tvUserProtocol;

  private FacebookGoogleBindCountryActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox boxUserPrivacy, @NonNull ImageView ivRightIamge,
      @NonNull LinearLayout llLoginFacebookBindCountry, @NonNull View titleTopView,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginAuthtype, @NonNull TextView tvUserLocale,
      @NonNull TextView tvUserProtocol) {
    this.rootView = rootView;
    this.boxUserPrivacy = boxUserPrivacy;
    this.ivRightIamge = ivRightIamge;
    this.llLoginFacebookBindCountry = llLoginFacebookBindCountry;
    this.titleTopView = titleTopView;
    this.tvLogin = tvLogin;
    this.tvLoginAuthtype = tvLoginAuthtype;
    this.tvUserLocale = tvUserLocale;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookGoogleBindCountryActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so no container layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookGoogleBindCountryActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters. Attachment happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.facebook_google_bind_country_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FacebookGoogleBindCountryActivityLayoutBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id that was being searched for, which the error path
    // reports.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if box_user_privacy and
    // tv_login are both missing, only R.id.box_user_privacy is reported, since nothing after it is
    // searched.
    missingId: {
      id = R.id.box_user_privacy;
      CheckBox boxUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (boxUserPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_right_iamge;
      ImageView ivRightIamge = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIamge == null) {
        break missingId;
      }

      id = R.id.ll_login_facebook_bind_country;
      LinearLayout llLoginFacebookBindCountry = ViewBindings.findChildViewById(rootView, id);
      if (llLoginFacebookBindCountry == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_authtype;
      TextView tvLoginAuthtype = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAuthtype == null) {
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

      // A root that is not a LinearLayout fails here with ClassCastException, after all children
      // were found.
      return new FacebookGoogleBindCountryActivityLayoutBinding((LinearLayout) rootView,
          boxUserPrivacy, ivRightIamge, llLoginFacebookBindCountry, titleTopView, tvLogin,
          tvLoginAuthtype, tvUserLocale, tvUserProtocol);
    }
    // Resolves the id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
