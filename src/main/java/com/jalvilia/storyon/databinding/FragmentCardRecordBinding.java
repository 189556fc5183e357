/*
 * Declares the binding type for the card-record fragment layout: a PageRefreshLayout, a
 * RecyclerView and a String variable slot, all public. The inflate overloads load
 * fragment_card_record through inflateInternal, optionally under a parent, and the bind overloads
 * wrap a view already built from it. Overloads lacking a component fall back to DataBindingUtil's
 * default one. A subclass supplies both views to the constructor, which assigns them once.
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

public abstract class FragmentCardRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public String mBindingText;

  public FragmentCardRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, and that null is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCardRecordBinding>inflateInternal(inflater, R.layout.fragment_card_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false, so the returned
    // root is not added anywhere.
    return ViewDataBinding.<FragmentCardRecordBinding>inflateInternal(inflater, R.layout.fragment_card_record, null, false, component);
  }

  @NonNull
  public static FragmentCardRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCardRecordBinding)bind(component, view, R.layout.fragment_card_record);
  }
}
