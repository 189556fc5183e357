/*
 * Holds typed references to the views of the fragment_email_regist_layout layout, plus a String
 * slot for an email value. The views are four text inputs, two password-show icons, a next row,
 * four text views and a nested title bar binding. Static factories create an instance by inflating
 * that layout or by binding an existing view from it. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the result
 * is cast to this type.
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

public abstract class FragmentEmailRegistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  /**
   * Among the two password and two email inputs, the field names tell them apart, so code must use
   * the right field rather than relying on the view type.
   */
  @NonNull
  public final EditText etEmailVcode;

  @NonNull
  public final EditText etPasswordAgain;

  @NonNull
  public final EditText etPasswordRegist;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final ImageView ivPasswordShowAgain;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final View titleTopView;

  /**
   * The title bar comes as a nested binding, so its own views are reached through this field.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleView;

  @NonNull
  public final TextView tvEmailRegistNotAccept;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSendVcode;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Starts as null and changes only through setEmail in the subclass.
   */
  public String mEmail;

  /**
   * Fields are assigned in the order of these parameters, which is alphabetical by name. Any
   * subclass must pass each view in this exact order, because same-typed views would otherwise be
   * silently swapped.
   */
  public FragmentEmailRegistLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etEmail, EditText etEmailVcode, EditText etPasswordAgain,
      EditText etPasswordRegist, ImageView ivPasswordShow, ImageView ivPasswordShowAgain,
      LinearLayout llNext, View titleTopView, UicompTitleBarWhiteBgBinding topTitleView,
      TextView tvEmailRegistNotAccept, TextView tvLogin, TextView tvSendVcode,
      TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etEmailVcode = etEmailVcode;
    this.etPasswordAgain = etPasswordAgain;
    this.etPasswordRegist = etPasswordRegist;
    this.ivPasswordShow = ivPasswordShow;
    this.ivPasswordShowAgain = ivPasswordShowAgain;
    this.llNext = llNext;
    this.titleTopView = titleTopView;
    this.topTitleView = topTitleView;
    this.tvEmailRegistNotAccept = tvEmailRegistNotAccept;
    this.tvLogin = tvLogin;
    this.tvSendVcode = tvSendVcode;
    this.tvUserProtocol = tvUserProtocol;
  }

  @NonNull
  public static FragmentEmailRegistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailRegistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailRegistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach
    // itself.
    return ViewDataBinding.<FragmentEmailRegistLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_layout, null, false, component);
  }

  @NonNull
  public static FragmentEmailRegistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot go straight to inflateInternal, so the same attach rules as
    // LayoutInflater.inflate apply.
    return ViewDataBinding.<FragmentEmailRegistLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_layout, root, attachToRoot, component);
  }

  public static FragmentEmailRegistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmailRegistLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the library returning
    // this binding type for this layout id.
    return (FragmentEmailRegistLayoutBinding)bind(component, view, R.layout.fragment_email_regist_layout);
  }
}
