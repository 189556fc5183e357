/*
 * Declares the binding type for the book-rack fragment layout, exposing a PageRefreshLayout and a
 * RecyclerView plus a String variable slot. The static inflate overloads inflate
 * fragment_book_rack through inflateInternal, and the bind overloads attach to a view already
 * built from it. Whichever overload omits the component uses DataBindingUtil's default one. The
 * constructor stores both views once for a subclass that found them.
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

public abstract class FragmentBookRackBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public String mBindingText;

  public FragmentBookRackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBookRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which ties the call to fragment_book_rack.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookRackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookRackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookRackBinding>inflateInternal(inflater, R.layout.fragment_book_rack, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookRackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookRackBinding>inflateInternal(inflater, R.layout.fragment_book_rack, null, false, component);
  }

  @NonNull
  public static FragmentBookRackBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, so view should be the root of a
    // fragment_book_rack tree.
    return (FragmentBookRackBinding)bind(component, view, R.layout.fragment_book_rack);
  }
}
