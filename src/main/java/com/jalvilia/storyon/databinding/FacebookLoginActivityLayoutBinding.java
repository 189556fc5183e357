/*
 * Abstract data-binding entry point for the login activity layout. It declares the mText variable
 * and static factories, while a concrete subclass supplies the binding behaviour. Each inflate or
 * bind overload without a component falls back to DataBindingUtil.getDefaultComponent(). Every
 * path ends in ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class FacebookLoginActivityLayoutBinding extends ViewDataBinding {
  /**
   * Holds the last value given for the text variable. It is a plain public field with no change
   * notification of its own.
   */
  public String mText;

  public FacebookLoginActivityLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, which handles attachment. There is no
    // separate addView step, unlike the plain view bindings.
    return ViewDataBinding.<FacebookLoginActivityLayoutBinding>inflateInternal(inflater, R.layout.facebook_login_activity_layout, root, attachToRoot, component);
  }

  public static FacebookLoginActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FacebookLoginActivityLayoutBinding>inflateInternal(inflater, R.layout.facebook_login_activity_layout, null, false, component);
  }

  public static FacebookLoginActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FacebookLoginActivityLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FacebookLoginActivityLayoutBinding)bind(component, view, R.layout.facebook_login_activity_layout);
  }
}
