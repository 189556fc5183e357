/*
 * Holds direct references to the views of the activity_book_type_layout layout, along with a
 * type-name string, and offers static factories that create such a holder. Each inflate overload
 * fills in the default binding component when none is given, then passes the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view that is already inflated.
 * The concrete subclass builds the constructor arguments and keeps track of pending rebinds.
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

public abstract class ActivityBookTypeLayoutBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The constructor sets each view field once and nothing reassigns it, so callers read these
   * fields directly.
   */
  public final FrameLayout flContent;

  public final PageRefreshLayout pageRefreshLayout;

  public final RecyclerView bookTypeList;

  public final LinearLayout rootLayout;

  /**
   * This is a nested binding for the title bar, and it is null when the subclass finds no view in
   * that slot.
   */
  public final UicompTitleBarWhiteBgBinding topTitleBar;

  /**
   * This holds the last string given to the subclass's setTypeName, and it stays null until then.
   */
  public String mTypeName;

  /**
   * The parameters are in a different order from the field declarations, with rootLayout before
   * bookTypeList, so arguments must follow this signature order.
   */
  public ActivityBookTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, PageRefreshLayout pageRefreshLayout, LinearLayout rootLayout,
      RecyclerView bookTypeList, UicompTitleBarWhiteBgBinding topTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.pageRefreshLayout = pageRefreshLayout;
    this.rootLayout = rootLayout;
    this.bookTypeList = bookTypeList;
    this.topTitleBar = topTitleBar;
  }

  @NonNull
  public static ActivityBookTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This form delegates to the four-argument form, using the component from
    // DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookTypeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityBookTypeLayoutBinding>inflateInternal(inflater, R.layout.activity_book_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached, so the caller must add getRoot() to
    // a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookTypeLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityBookTypeLayoutBinding>inflateInternal(inflater, R.layout.activity_book_type_layout, null, false, component);
  }

  public static ActivityBookTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBookTypeLayoutBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_book_type_layout.
    return (ActivityBookTypeLayoutBinding)bind(component, view, R.layout.activity_book_type_layout);
  }
}
