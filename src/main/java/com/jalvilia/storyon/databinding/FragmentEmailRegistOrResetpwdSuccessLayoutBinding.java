/*
 * Holds typed references to the views of the fragment_email_regist_or_resetpwd_success_layout
 * layout, plus a String slot for an email value. The views are a content container, a divider, a
 * nested title bar binding and four text views. Static factories create an instance by inflating
 * that layout or by binding an existing view from it. All of them reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout id and cast the
 * result.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class FragmentEmailRegistOrResetpwdSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View dividerView;

  /**
   * The title bar is a nested binding rather than a plain view, so its inner views are reached
   * through titleBar.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvAction;

  /**
   * Starts as null; this class declares no setter for it.
   */
  public String mEmail;

  /**
   * Stores each resolved view in the matching field; a caller must pass them in this parameter
   * order, because the four TextView arguments could be swapped without a compile error.
   */
  public FragmentEmailRegistOrResetpwdSuccessLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, View dividerView,
      UicompTitleBarWhiteBgBinding titleBar, TextView tvTitle, TextView tvContent, TextView tvTip,
      TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvTip = tvTip;
    this.tvAction = tvAction;
  }

  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Defers to the two-argument overload, which inflates with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root to a container.
    return ViewDataBinding.<FragmentEmailRegistOrResetpwdSuccessLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_or_resetpwd_success_layout, null, false, component);
  }

  @NonNull
  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The root and attachToRoot pass straight through, so the same attach rules as
    // LayoutInflater.inflate apply.
    return ViewDataBinding.<FragmentEmailRegistOrResetpwdSuccessLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_regist_or_resetpwd_success_layout, root, attachToRoot, component);
  }

  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmailRegistOrResetpwdSuccessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the library returning
    // this binding type for this layout id.
    return (FragmentEmailRegistOrResetpwdSuccessLayoutBinding)bind(component, view, R.layout.fragment_email_regist_or_resetpwd_success_layout);
  }
}
