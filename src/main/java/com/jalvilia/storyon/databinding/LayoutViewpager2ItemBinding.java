/*
 * Declares the data-binding holder for a page-item layout, keeping its outer RelativeLayout and
 * its SampleCoverVideo child as final fields. The inflate overloads fill in the default binding
 * component, and a null parent with no attaching where none is given. They then ask
 * ViewDataBinding to build the concrete holder for this layout id and cast it back. The bind
 * overloads do the same for a view that is already inflated, and no binding variables are
 * declared.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.page.video.adapter.SampleCoverVideo;
import com.jalvilia.storyon.R;

public abstract class LayoutViewpager2ItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  /**
   * Fills the RelativeLayout first and the video view second; the subclass reads them from slots 0
   * and 1 of its bindings array.
   */
  public LayoutViewpager2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, SampleCoverVideo videoItemPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.videoItemPlayer = videoItemPlayer;
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four-argument forms reach the same call. The cast holds only if ViewDataBinding returns
    // a subtype of this class for this layout id.
    return (LayoutViewpager2ItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_viewpager2_item, root, attachToRoot, component);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutViewpager2ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutViewpager2ItemBinding>inflateInternal(inflater, R.layout.layout_viewpager2_item, null, false, component);
  }

  public static LayoutViewpager2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  public static LayoutViewpager2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against this layout id and casts the result back to this type.
    return (LayoutViewpager2ItemBinding)bind(component, view, R.layout.layout_viewpager2_item);
  }
}
