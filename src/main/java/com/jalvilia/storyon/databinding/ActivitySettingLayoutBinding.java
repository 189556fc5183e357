/*
 * Holds typed references to activity_setting_layout's views and offers static factories that
 * inflate the layout or bind to an existing view. Each factory ends in a ViewDataBinding helper
 * that selects the concrete subclass for the layout id. The title bar is exposed as its own
 * binding object rather than as a view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;

/**
 * Views of activity_setting_layout: the included title bar over the settings list.
 */
public abstract class ActivitySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Its views are reached through this nested binding, not as fields of this class.
   */
  @NonNull
  public final UicompTitleBarWhiteBgBinding topTitleBar;

  /**
   * The views arrive from ActivitySettingLayoutBindingImpl in this order, which is not the field order.
   */
  public ActivitySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , UicompTitleBarWhiteBgBinding topTitleBar
      , PageRefreshLayout prlRoot
      , RecyclerView recycler) {
    // The fields are final and set once here, so the references last as long as the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleBar = topTitleBar;
    this.prlRoot = prlRoot;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view comes back unattached, and its root layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivitySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_setting_layout, null, false, component);
  }

  public static ActivitySettingLayoutBinding bind(@NonNull View view) {
    // For a view that is already inflated; it uses the default component registered with
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_setting_layout.
    return (ActivitySettingLayoutBinding)bind(component, view, R.layout.activity_setting_layout);
  }
}
