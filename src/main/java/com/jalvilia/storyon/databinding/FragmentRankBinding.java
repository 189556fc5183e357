/*
 * Exposes the refresh container and the list of the fragment_rank layout, plus a string variable,
 * rankTitle. The inflate and bind overloads resolve a DataBindingComponent, using the default
 * unless one is given. They route through ViewDataBinding with the fragment_rank layout id, and it
 * creates the binding object whose constructor fills the two final fields.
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

public abstract class FragmentRankBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView rvCommon;

  /**
   * Last value given to setRankTitle, or to setVariable with id 1; null before either is called.
   */
  public String mRankTitle;

  /**
   * prlRoot and rvCommon come in already found in the inflated tree and are stored once.
   */
  public FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout prlRoot, RecyclerView rvCommon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prlRoot = prlRoot;
    this.rvCommon = rvCommon;
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree joins root or only borrows its layout params.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentRankBinding>inflateInternal(inflater, R.layout.fragment_rank, null, false, component);
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_rank tree.
    return (FragmentRankBinding)bind(component, view, R.layout.fragment_rank);
  }
}
