/*
 * Gives typed access to the views of the activity_comment layout: a content frame, a type row, a
 * KDTabLayout, a divider and a ViewPager2 inside a root LinearLayout, plus an included title-bar
 * binding and a type-name string. The static inflate overloads use the default component when none
 * is supplied and pass the layout id to ViewDataBinding.inflateInternal. The bind overloads cast
 * the result for an existing view. The subclass fills in the views and manages pending rebinds.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.storyon.R;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class ActivityCommentBinding extends androidx.databinding.ViewDataBinding {
  public final View bottomLine;

  public final FrameLayout flContent;

  public final LinearLayout llType;

  /**
   * This field is a KDTabLayout even though its name suggests another indicator widget, so code
   * written against MagicIndicator will not compile against it.
   */
  public final KDTabLayout magicIndicator;

  public final LinearLayout rootLayout;

  /**
   * This is a nested binding, and it is null when the subclass receives no view for the title bar.
   */
  public final UicompTitleBarWhiteBgBinding topTitleBar;

  public final ViewPager2 articlePager;

  /**
   * Set only through the subclass's setTypeName, and it is null before that call.
   */
  public String mTypeName;

  /**
   * The arguments follow this order: divider, frame, type row, tabs, root, title bar, pager.
   * Passing them in any other order would store the wrong view in a field.
   */
  public ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, FrameLayout flContent, LinearLayout llType, KDTabLayout magicIndicator,
      LinearLayout rootLayout, UicompTitleBarWhiteBgBinding topTitleBar,
      ViewPager2 articlePager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.flContent = flContent;
    this.llType = llType;
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.topTitleBar = topTitleBar;
    this.articlePager = articlePager;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }

  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCommentBinding bind(View view, Object component) {
    // The cast is valid only for a view inflated from activity_comment.
    return (ActivityCommentBinding)bind(component, view, R.layout.activity_comment);
  }
}
