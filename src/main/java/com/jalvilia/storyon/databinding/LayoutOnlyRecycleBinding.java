/*
 * Declares the data-binding holder for a layout with a PageRefreshLayout, a RecyclerView and one
 * String variable, mValue. Its static inflate and bind methods fill in the default binding
 * component where none is given. They then ask ViewDataBinding to build the concrete holder for
 * this layout id and cast the result back to this type. The concrete subclass supplies the two
 * view fields through the constructor and stores mValue.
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

public abstract class LayoutOnlyRecycleBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Set through the subclass's setValue or setVariable; it stays null until then.
   */
  public String mValue;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0.
   */
  public LayoutOnlyRecycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout prlRoot, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prlRoot = prlRoot;
    this.rvList = rvList;
  }

  @NonNull
  public static LayoutOnlyRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the component overload, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOnlyRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutOnlyRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding returns its own type, so the result is cast here. The cast holds only if the
    // holder built for this layout id is a subtype of this class.
    return (LayoutOnlyRecycleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_only_recycle, root, attachToRoot, component);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutOnlyRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutOnlyRecycleBinding>inflateInternal(inflater, R.layout.layout_only_recycle, null, false, component);
  }

  public static LayoutOnlyRecycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  public static LayoutOnlyRecycleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against this layout id instead of inflating one, then casts
    // the result to this type.
    return (LayoutOnlyRecycleBinding)bind(component, view, R.layout.layout_only_recycle);
  }
}
