/*
 * Declares the data-binding holder for a page-item layout, keeping its outer RelativeLayout and a
 * FrameLayout named container as final fields. The inflate overloads fill in the default binding
 * component, and for the one-argument form also no parent and no attaching. They then ask
 * ViewDataBinding to build the concrete holder for this layout id and cast it back. The bind
 * overloads cast the holder for an already inflated view, and no binding variables are declared
 * here.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class LayoutVodViewpagerItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout root;

  /**
   * Takes root before container, the reverse of the order in which the fields are declared.
   */
  public LayoutVodViewpagerItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.container = container;
  }

  @NonNull
  public static LayoutVodViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVodViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutVodViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if ViewDataBinding returns a subtype of this class for this layout id.
    return (LayoutVodViewpagerItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_vod_viewpager_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutVodViewpagerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<LayoutVodViewpagerItemLayoutBinding>inflateInternal(inflater, R.layout.layout_vod_viewpager_item_layout, null, false, component);
  }

  public static LayoutVodViewpagerItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  public static LayoutVodViewpagerItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one, then casts the result to
    // this type.
    return (LayoutVodViewpagerItemLayoutBinding)bind(component, view, R.layout.layout_vod_viewpager_item_layout);
  }
}
