package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvilia.storyon.R;
import github.xuqk.kdtablayout.KDTabLayout;

/**
 * Views of fragment_invite_task_layout: the title bar, the task tabs and their pager.
 * titleBar is a binding, not a view, so the title bar's views are reached through it.
 */
public abstract class FragmentInviteTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KDTabLayout kdTabLayout;

  @NonNull
  public final UicompTitleBarWhiteBgHomeBinding titleBar;

  @NonNull
  public final ViewPager vpTask;

  /**
   * The views arrive from FragmentInviteTaskLayoutBindingImpl in this order, which is not the field order.
   */
  public FragmentInviteTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , UicompTitleBarWhiteBgHomeBinding titleBar
      , KDTabLayout kdTabLayout
      , ViewPager vpTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.kdTabLayout = kdTabLayout;
    this.vpTask = vpTask;
  }

  @NonNull
  public static FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteTaskLayoutBinding>inflateInternal(inflater, R.layout.fragment_invite_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInviteTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInviteTaskLayoutBinding>inflateInternal(inflater, R.layout.fragment_invite_task_layout, null, false, component);
  }

  public static FragmentInviteTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInviteTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_invite_task_layout.
    return (FragmentInviteTaskLayoutBinding)bind(component, view, R.layout.fragment_invite_task_layout);
  }
}
