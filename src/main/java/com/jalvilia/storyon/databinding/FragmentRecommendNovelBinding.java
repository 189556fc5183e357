/*
 * Binds the fragment_recommend_novel layout: a root FrameLayout, two guide views, a bottom guide
 * container, a refresh container and a RecyclerView, plus a string variable, recommendText. The
 * inflate and bind overloads choose the default DataBindingComponent unless one is supplied. They
 * pass the layout id to ViewDataBinding, which creates the binding object. Its constructor assigns
 * each final view field once, so the references stay fixed.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.GuideBookHistoryView;
import com.jalvilia.widget.GuideTaskView;

public abstract class FragmentRecommendNovelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final GuideBookHistoryView gtvBookHistoryGuide;

  @NonNull
  public final GuideTaskView gtvGuide;

  @NonNull
  public final LinearLayout llBottomGuide;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView rvBookRecommend;

  /**
   * Last value passed to setRecommendText, or to setVariable with id 1; null until set.
   */
  public String mRecommendText;

  /**
   * Every view argument is already located in the inflated tree, and rootLayout is the tree's
   * root.
   */
  public FragmentRecommendNovelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, GuideBookHistoryView gtvBookHistoryGuide,
      GuideTaskView gtvGuide, LinearLayout llBottomGuide, PageRefreshLayout prlRoot,
      RecyclerView rvBookRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.gtvBookHistoryGuide = gtvBookHistoryGuide;
    this.gtvGuide = gtvGuide;
    this.llBottomGuide = llBottomGuide;
    this.prlRoot = prlRoot;
    this.rvBookRecommend = rvBookRecommend;
  }

  @NonNull
  public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the tree.
    return ViewDataBinding.<FragmentRecommendNovelBinding>inflateInternal(inflater, R.layout.fragment_recommend_novel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecommendNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent container is used, so nothing is attached and no parent layout params apply.
    return ViewDataBinding.<FragmentRecommendNovelBinding>inflateInternal(inflater, R.layout.fragment_recommend_novel, null, false, component);
  }

  public static FragmentRecommendNovelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecommendNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of a fragment_recommend_novel tree, since this layout
    // id picks the binding type.
    return (FragmentRecommendNovelBinding)bind(component, view, R.layout.fragment_recommend_novel);
  }
}
