/*
 * Gives typed access to the seven id-carrying views of the fragment_home_book layout. The inflate
 * overloads build that layout and the bind overloads wrap a view already inflated from it, both
 * through ViewDataBinding. FragmentHomeBookBindingImpl is the subclass whose constructor casts
 * each mapped view and passes it here, where it is stored once in a public final field, so callers
 * read views straight off the binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.page.recommend.widget.GuideRelativeLayout;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.GuideBookHistoryView;
import com.jalvilia.widget.GuideTaskView;

/**
 * Views of fragment_home_book: the book pager, the container over it, and the guide overlays.
 */
public abstract class FragmentHomeBookBinding extends ViewDataBinding {
  /**
   * Fields run in name order, while the constructor takes them in slot order: viewPager2 is slot 1
   * in the Impl and bookHistoryGuide is slot 7.
   */
  @NonNull
  public final GuideBookHistoryView bookHistoryGuide;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final GuideRelativeLayout guide1;

  @NonNull
  public final GuideRelativeLayout guide2;

  @NonNull
  public final GuideRelativeLayout guide3;

  @NonNull
  public final GuideTaskView guideTask;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The views arrive from FragmentHomeBookBindingImpl in this order, which is not the field order.
   */
  public FragmentHomeBookBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ViewPager2 viewPager2
      , FrameLayout flContent
      , GuideRelativeLayout guide1
      , GuideRelativeLayout guide2
      , GuideRelativeLayout guide3
      , GuideTaskView guideTask
      , GuideBookHistoryView bookHistoryGuide) {
    // The super call must come first; it keeps the binding component, the root and the
    // observed-field count, which the Impl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2 = viewPager2;
    this.flContent = flContent;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guideTask = guideTask;
    this.bookHistoryGuide = bookHistoryGuide;
  }

  /**
   * Passing root lets the inflated view take root's layout params; with attachToRoot true it is
   * also added to root. The component is whatever DataBindingUtil holds as default, which may be
   * null.
   */
  @NonNull
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R.layout.fragment_home_book fixes which layout is built, and inflateInternal returns it typed
   * as this binding.
   */
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBookBinding>inflateInternal(inflater, R.layout.fragment_home_book, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root is unattached and has no layout params from a
   * container; the caller adds it to the hierarchy itself.
   */
  @NonNull
  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBookBinding>inflateInternal(inflater, R.layout.fragment_home_book, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home_book, for example by a plain
   * LayoutInflater call, using the default component.
   */
  public static FragmentHomeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_home_book.
    return (FragmentHomeBookBinding)bind(component, view, R.layout.fragment_home_book);
  }
}
