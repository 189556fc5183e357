/*
 * Binds the change password screen: three password fields, two images beside them, cancel and save
 * rows, a top title view and two text views. inflate produces the layout's root, and bind resolves
 * the ten ids in order. bind hands them to the private constructor only when none is missing. On
 * the first missing id it throws a NullPointerException carrying that id's resource name, so no
 * instance ever holds a null view.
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

public final class ChangePasswordFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOldpassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivPasswordShowAgain;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llSaveChange;

  @NonNull
  public final View titleTopView;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  private ChangePasswordFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOldpassword, @NonNull EditText etPassword,
      @NonNull EditText etPasswordAgain, @NonNull ImageView ivPasswordShow,
      @NonNull ImageView ivPasswordShowAgain, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llSaveChange, @NonNull View titleTopView,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etOldpassword = etOldpassword;
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowAgain = ivPasswordShowAgain;
    this.llCancel = llCancel;
    this.llSaveChange = llSaveChange;
    this.titleTopView = titleTopView;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back; attachment, when requested, happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.change_password_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id for the error message.
    int id;
    missingId: {
      // The old password field is checked first; when several views are missing, the earliest in
      // this order is the one reported.
      id = R.id.et_oldpassword;
      EditText etOldpassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldpassword == null) {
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

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_save_change;
      LinearLayout llSaveChange = ViewBindings.findChildViewById(rootView, id);
      if (llSaveChange == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      // Any View subclass satisfies this lookup, since the variable is typed View.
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

      // Reached only with all ten views present; the root goes through a LinearLayout cast, which
      // fails for any other root type.
      return new ChangePasswordFragmentLayoutBinding((LinearLayout) rootView, etOldpassword,
          etPassword, etPasswordAgain, ivPasswordShow, ivPasswordShowAgain, llCancel, llSaveChange,
          titleTopView, tvForgotPassword, tvLogin);
    }
    // If only ll_save_change is absent, id was set to its value just before the break, and
    // getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
