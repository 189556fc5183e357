/*
 * Gives typed access to the six id-carrying views of fragment_novel_rank: a search icon, two title
 * texts, two RecyclerViews and a PageRefreshLayout. The inflate overloads build the layout and the
 * bind overloads wrap a view already inflated from it; FragmentNovelRankBindingImpl casts the
 * mapped slots and hands them, in slot order, to this class's constructor, where each is stored
 * once in a public final field.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;

/**
 * Views of fragment_novel_rank: the rank titles, the rank list on the left and the books of
 * the chosen rank.
 */
public abstract class FragmentNovelRankBinding extends ViewDataBinding {
  /**
   * Fields run in name order, while the constructor takes them in slot order: ivSearch is slot 1
   * and rvCommon slot 6 in the Impl.
   */
  @NonNull
  public final ImageView ivSearch;

  /**
   * prlRoot is slot 5, just before rvCommon in slot 6, which is why it precedes rvCommon in the
   * constructor.
   */
  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * The views arrive from FragmentNovelRankBindingImpl in this order, which is not the field order.
   */
  public FragmentNovelRankBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivSearch
      , TextView tvTitle1
      , TextView tvTitle2
      , RecyclerView rvLeft
      , PageRefreshLayout prlRoot
      , RecyclerView rvCommon) {
    // The super call must come first; it keeps the component, the root and the observed-field
    // count, which the Impl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.rvLeft = rvLeft;
    this.prlRoot = prlRoot;
    this.rvCommon = rvCommon;
  }

  /**
   * Passing root lets the view take root's layout params; with attachToRoot true it is also added
   * to root, using the DataBindingUtil default component, which may be null.
   */
  @NonNull
  public static FragmentNovelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R.layout.fragment_novel_rank fixes which layout is built, and inflateInternal returns it typed
   * as this binding.
   */
  public static FragmentNovelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNovelRankBinding>inflateInternal(inflater, R.layout.fragment_novel_rank, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root comes back unattached and without a container's layout params.
   */
  @NonNull
  public static FragmentNovelRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNovelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNovelRankBinding>inflateInternal(inflater, R.layout.fragment_novel_rank, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_novel_rank, using the default component.
   */
  public static FragmentNovelRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNovelRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_novel_rank.
    return (FragmentNovelRankBinding)bind(component, view, R.layout.fragment_novel_rank);
  }
}
