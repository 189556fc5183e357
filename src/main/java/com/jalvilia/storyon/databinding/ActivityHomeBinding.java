/*
 * Holds the views of activity_home for typed access. ActivityHomeBindingImpl finds each view by id
 * and hands it to the constructor, which stores it in a final field. The static inflate methods
 * build such an object from the layout, and bind wraps a view tree inflated earlier. The class has
 * no setters for layout variables, so callers only read these views and set their content in code.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

/**
 * Views of activity_home: the page container above six bottom tabs, each an icon over a label.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  /**
   * Root ids are not mapped, so flContent is the first view in slot order and sits in slot 1 of
   * the Impl's array.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivTabBookCity;

  @NonNull
  public final ImageView ivTabFlow;

  @NonNull
  public final ImageView ivTabInvite;

  @NonNull
  public final ImageView ivTabInviteTask;

  @NonNull
  public final ImageView ivTabMe;

  @NonNull
  public final ImageView ivTabNovel;

  /**
   * Tab rows, icons and labels share a suffix: tabMe goes with ivTabMe and tvTabMe, so a change to
   * one tab touches all three fields.
   */
  @NonNull
  public final LinearLayout llBottomTab;

  @NonNull
  public final LinearLayout tabBookCity;

  @NonNull
  public final LinearLayout tabFlow;

  @NonNull
  public final LinearLayout tabInvite;

  @NonNull
  public final LinearLayout tabInviteTask;

  @NonNull
  public final LinearLayout tabMe;

  @NonNull
  public final LinearLayout tabNovel;

  @NonNull
  public final TextView tvTabBookCity;

  @NonNull
  public final TextView tvTabFlow;

  @NonNull
  public final TextView tvTabInvite;

  @NonNull
  public final TextView tvTabInviteTask;

  @NonNull
  public final TextView tvTabMe;

  @NonNull
  public final TextView tvTabNovel;

  /**
   * The views arrive from ActivityHomeBindingImpl in this order, which is not the field order.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , FrameLayout flContent
      , LinearLayout llBottomTab
      , LinearLayout tabNovel
      , ImageView ivTabNovel
      , TextView tvTabNovel
      , LinearLayout tabBookCity
      , ImageView ivTabBookCity
      , TextView tvTabBookCity
      , LinearLayout tabFlow
      , ImageView ivTabFlow
      , TextView tvTabFlow
      , LinearLayout tabInvite
      , ImageView ivTabInvite
      , TextView tvTabInvite
      , LinearLayout tabInviteTask
      , ImageView ivTabInviteTask
      , TextView tvTabInviteTask
      , LinearLayout tabMe
      , ImageView ivTabMe
      , TextView tvTabMe) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the Impl passes 0 because
    // nothing in the layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given, with no null check; the @NonNull marks depend on the Impl
    // finding every mapped id in the inflated tree.
    this.flContent = flContent;
    this.llBottomTab = llBottomTab;
    this.tabNovel = tabNovel;
    this.ivTabNovel = ivTabNovel;
    this.tvTabNovel = tvTabNovel;
    this.tabBookCity = tabBookCity;
    this.ivTabBookCity = ivTabBookCity;
    this.tvTabBookCity = tvTabBookCity;
    this.tabFlow = tabFlow;
    this.ivTabFlow = ivTabFlow;
    this.tvTabFlow = tvTabFlow;
    this.tabInvite = tabInvite;
    this.ivTabInvite = ivTabInvite;
    this.tvTabInvite = tvTabInvite;
    this.tabInviteTask = tabInviteTask;
    this.ivTabInviteTask = ivTabInviteTask;
    this.tvTabInviteTask = tvTabInviteTask;
    this.tabMe = tabMe;
    this.ivTabMe = ivTabMe;
    this.tvTabMe = tvTabMe;
  }

  /**
   * Uses the default component registered through DataBindingUtil, which is null unless one was
   * set.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_home, attaching it to root only when attachToRoot
   * is true, and returns the binding made for it.
   */
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from its layout_ attributes
   * until it is added to one.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps an activity_home view that was already inflated, using the default component.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_home.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
