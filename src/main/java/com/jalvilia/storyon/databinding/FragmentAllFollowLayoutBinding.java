/*
 * Abstract data-binding base for the fragment_all_follow_layout layout. It exposes its
 * PageRefreshLayout and RecyclerView as final fields, plus a public mText variable. A subclass
 * passes the two views to the constructor, which stores them once alongside the base's component
 * and root. All static inflate and bind overloads target the same layout id and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentAllFollowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public String mText;

  public FragmentAllFollowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    // The base class receives the component, root and observed-field count before the two view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAllFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAllFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllFollowLayoutBinding>inflateInternal(inflater, R.layout.fragment_all_follow_layout, root, attachToRoot, component);
  }

  public static FragmentAllFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllFollowLayoutBinding>inflateInternal(inflater, R.layout.fragment_all_follow_layout, null, false, component);
  }

  public static FragmentAllFollowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAllFollowLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type. The layout id tells the base which layout the
    // view belongs to.
    return (FragmentAllFollowLayoutBinding)bind(component, view, R.layout.fragment_all_follow_layout);
  }
}
