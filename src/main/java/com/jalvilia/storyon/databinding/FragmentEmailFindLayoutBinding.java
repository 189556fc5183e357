/*
 * Holds typed references to the views of the fragment_email_find_layout layout, plus a String slot
 * for an email value. Static factories create an instance either by inflating that layout or by
 * binding a view already inflated from it. Every factory path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id, and the result
 * is cast to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class FragmentEmailFindLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout llEmailFind;

  @NonNull
  public final View titleTopView;

  /**
   * The title bar is held as its own nested binding rather than as a plain view, so its inner
   * views are reached through topTitleView.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleView;

  @NonNull
  public final TextView tvLogin;

  /**
   * Starts as null and changes only through the subclass setter.
   */
  public String mEmail;

  /**
   * Only stores the view references the subclass has already resolved; the component, root and
   * local field count go to ViewDataBinding unchanged.
   */
  public FragmentEmailFindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail, LinearLayout llEmailFind, View titleTopView,
      UicompTitleBarWhiteBgBinding topTitleView, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.llEmailFind = llEmailFind;
    this.titleTopView = titleTopView;
    this.topTitleView = topTitleView;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static FragmentEmailFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, so inflate(inflater, root, false) matches the
    // four-argument call with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailFindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEmailFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated root comes back detached and
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentEmailFindLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_find_layout, null, false, component);
  }

  @NonNull
  public static FragmentEmailFindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmailFindLayoutBinding>inflateInternal(inflater, R.layout.fragment_email_find_layout, root, attachToRoot, component);
  }

  public static FragmentEmailFindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEmailFindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout; the cast relies on the library returning this
    // binding type for this layout id.
    return (FragmentEmailFindLayoutBinding)bind(component, view, R.layout.fragment_email_find_layout);
  }
}
