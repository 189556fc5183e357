/*
 * Declares the binding type for the author-follow fragment layout: the refresh container and list
 * view it exposes, a String variable slot, and static factories. Every inflate overload without a
 * component fetches DataBindingUtil's default component and ends in inflateInternal with
 * fragment_author_follow. Both bind overloads attach to a view that already holds that layout.
 * Subclasses supply the view instances through the constructor, which stores them once.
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

public abstract class FragmentAuthorFollowBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass setter; nothing in this type reads it.
   */
  public String mBindingText;

  public FragmentAuthorFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, when
    // false root only supplies layout parameters.
    return ViewDataBinding.<FragmentAuthorFollowBinding>inflateInternal(inflater, R.layout.fragment_author_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no LayoutParams from a container, and the caller must
    // add it somewhere.
    return ViewDataBinding.<FragmentAuthorFollowBinding>inflateInternal(inflater, R.layout.fragment_author_follow, null, false, component);
  }

  @NonNull
  public static FragmentAuthorFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthorFollowBinding)bind(component, view, R.layout.fragment_author_follow);
  }
}
