/*
 * Holds typed references to four views of activity_message_notice_layout: magicIndicator,
 * vpMessageInfo, titleIvLeftImage and titleTvRightText. ActivityMessageNoticeLayoutBindingImpl
 * finds them by id and passes them to the constructor, which keeps each in a final field. The
 * static inflate methods create the binding from the layout, with or without a parent, and bind
 * wraps a tree inflated earlier.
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
import androidx.viewpager.widget.ViewPager;

import com.jalvilia.storyon.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of activity_message_notice_layout: the message and notice tabs over their pager.
 */
public abstract class ActivityMessageNoticeLayoutBinding extends ViewDataBinding {
  /**
   * This class does not connect magicIndicator to vpMessageInfo.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final TextView titleTvRightText;

  @NonNull
  public final ViewPager vpMessageInfo;

  /**
   * The views arrive from ActivityMessageNoticeLayoutBindingImpl in this order, which is not the field order.
   */
  public ActivityMessageNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MagicIndicator magicIndicator
      , ImageView titleIvLeftImage
      , TextView titleTvRightText
      , ViewPager vpMessageInfo) {
    // _localFieldCount sizes ViewDataBinding's observer table; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleTvRightText = titleTvRightText;
    this.vpMessageInfo = vpMessageInfo;
  }

  @NonNull
  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; either way the returned
    // binding wraps the inflated layout's root.
    return ViewDataBinding.<ActivityMessageNoticeLayoutBinding>inflateInternal(inflater, R.layout.activity_message_notice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root gets no layout params from a parent.
    return ViewDataBinding.<ActivityMessageNoticeLayoutBinding>inflateInternal(inflater, R.layout.activity_message_notice_layout, null, false, component);
  }

  public static ActivityMessageNoticeLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageNoticeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_message_notice_layout.
    return (ActivityMessageNoticeLayoutBinding)bind(component, view, R.layout.activity_message_notice_layout);
  }
}
