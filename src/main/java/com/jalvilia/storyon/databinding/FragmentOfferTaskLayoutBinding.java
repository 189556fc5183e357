/*
 * Gives typed access to the two views of fragment_offer_task_layout and two ways to get them:
 * inflating the layout, or binding a view that was already inflated from it. Each overload without
 * a component passes DataBindingUtil's default component to its sibling. Inflating ends in
 * ViewDataBinding.inflateInternal with this layout id, and binding ends in ViewDataBinding.bind.
 * FragmentOfferTaskLayoutBindingImpl finds the views and passes them to the constructor, which
 * stores each one once in a final field.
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
 * Views of fragment_offer_task_layout: the refresh layout and the task list.
 */
public abstract class FragmentOfferTaskLayoutBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the bindings array that FragmentOfferTaskLayoutBindingImpl builds.
   */
  @NonNull
  public final PageRefreshLayout prlRoot;

  /**
   * Set once from slot 2 of the same array.
   */
  @NonNull
  public final RecyclerView rvTask;

  /**
   * The views arrive from FragmentOfferTaskLayoutBindingImpl in this order, which is not the field order.
   */
  public FragmentOfferTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , PageRefreshLayout prlRoot
      , RecyclerView rvTask) {
    // The subclass passes 0 as the local field count, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.prlRoot = prlRoot;
    this.rvTask = rvTask;
  }

  @NonNull
  public static FragmentOfferTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so every inflate path ends in the four-argument overload or its
    // null-parent sibling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOfferTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params even when attachToRoot is false; when it is true, the root
    // is also added to it.
    return ViewDataBinding.<FragmentOfferTaskLayoutBinding>inflateInternal(inflater, R.layout.fragment_offer_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOfferTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the root view somewhere itself.
    return ViewDataBinding.<FragmentOfferTaskLayoutBinding>inflateInternal(inflater, R.layout.fragment_offer_task_layout, null, false, component);
  }

  public static FragmentOfferTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOfferTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_offer_task_layout.
    return (FragmentOfferTaskLayoutBinding)bind(component, view, R.layout.fragment_offer_task_layout);
  }
}
