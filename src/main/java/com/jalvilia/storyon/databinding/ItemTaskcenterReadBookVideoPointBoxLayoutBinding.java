/*
 * Declares the typed handle for the video point box layout: nine non-null view references, fixed
 * once in the constructor, plus a public mBoundText string. Each static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by the R.layout id of
 * this layout. An overload without a component argument substitutes
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views from its
 * bindings array and writes mBoundText through setVariable.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class ItemTaskcenterReadBookVideoPointBoxLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointBox;

  @NonNull
  public final ProgressBar proBoxBottom;

  @NonNull
  public final RelativeLayout rlGetPoint;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final AppCompatTextView tvGetPoints;

  @NonNull
  public final TextView tvNowPoint;

  @NonNull
  public final TextView tvTaskPoints;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Written by the subclass's setBoundText when setVariable is called with id 1. It is null until
   * then, and no view reads it in the code here.
   */
  public String mBoundText;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0. The views must arrive in this parameter order, because the subclass matches them by
   * position.
   */
  public ItemTaskcenterReadBookVideoPointBoxLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPointBox, ProgressBar proBoxBottom,
      RelativeLayout rlGetPoint, RelativeLayout rlProgress, AppCompatTextView tvGetPoints,
      TextView tvNowPoint, TextView tvTaskPoints, View vLeft, View vRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointBox = ivPointBox;
    this.proBoxBottom = proBoxBottom;
    this.rlGetPoint = rlGetPoint;
    this.rlProgress = rlProgress;
    this.tvGetPoints = tvGetPoints;
    this.tvNowPoint = tvNowPoint;
    this.tvTaskPoints = tvTaskPoints;
    this.vLeft = vLeft;
    this.vRight = vRight;
  }

  @NonNull
  public static ItemTaskcenterReadBookVideoPointBoxLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterReadBookVideoPointBoxLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root in
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterReadBookVideoPointBoxLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterReadBookVideoPointBoxLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_book_video_point_box_layout, null, false, component);
  }

  public static ItemTaskcenterReadBookVideoPointBoxLayoutBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the overload every other inflate reaches, and the only one that passes a
    // caller-supplied parent and attach choice to inflateInternal.
    return ViewDataBinding.<ItemTaskcenterReadBookVideoPointBoxLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_book_video_point_box_layout, root, attachToRoot, component);
  }

  public static ItemTaskcenterReadBookVideoPointBoxLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskcenterReadBookVideoPointBoxLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (ItemTaskcenterReadBookVideoPointBoxLayoutBinding)bind(component, view, R.layout.item_taskcenter_read_book_video_point_box_layout);
  }
}
