/*
 * Holds typed references to the views of the fragment_email_login_layout layout: two text inputs,
 * a password-show icon, two clickable rows, several text views and a nested title bar binding. It
 * also holds a String slot for an account value. Static factories build an instance by inflating
 * that layout or by binding a view already inflated from it. All of them funnel into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class FragmentEmailLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneEmail;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final LinearLayout llRegist;

  @NonNull
  public final View titleTopView;

  /**
   * The title bar is held as a nested binding, so its inner views are reached through topTitleView
   * rather than directly from this class.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleView;

  @NonNull
  public final TextView tvCreatUser;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginPhone;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Starts as null and changes only through setAccount in the subclass.
   */
  public String mAccount;

  /**
   * The parameter order is alphabetical by field name, not layout order, so the subclass must pass
   * each slot in exactly this order. Swapping two views of the same type would compile but bind
   * the wrong view.
   */
  public FragmentEmailLoginLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, EditText etPhoneEmail, ImageView ivPasswordShow,
      LinearLayout llCodeLogin, LinearLayout llRegist, View titleTopView,
      UicompTitleBarWhiteBgBinding topTitleView, TextView tvCreatUser, TextView tvForgotPassword,
      TextView tvLogin, TextView tvLoginPhone, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhoneEmail = etPhoneEmail;
    this.ivPasswordShow = ivPasswordShow;
    this.llCodeLogin = llCodeLogin;
    this.llRegist = llRegist;
    this.titleTopView = titleTopView;
    this.topTitleView = topTitleView;
    this.tvCreatUser = tvCreatUser;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLogin = tvLogin;
    this.tvLoginPhone = tvLoginPhone;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil, then defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so layout parameters from a
    // container are not applied and the caller attaches the root.
    return ViewDataBinding.<FragmentEmailLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_login_layout, null, false, component);
  }

  @NonNull
  public static FragmentEmailLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot are passed straight to inflateInternal; with attachToRoot true,
    // the new root is added to root during inflation.
    return ViewDataBinding.<FragmentEmailLoginLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_login_layout, root, attachToRoot, component);
  }

  public static FragmentEmailLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmailLoginLayoutBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // Binds a view that is already inflated; the cast relies on the library returning this binding
    // type for this layout id.
    return (FragmentEmailLoginLayoutBinding)bind(component, view, R.layout.fragment_email_login_layout);
  }
}
