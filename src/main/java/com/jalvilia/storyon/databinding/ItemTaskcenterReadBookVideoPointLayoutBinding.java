/*
 * Declares the typed handle for the video point task layout. It holds twenty non-null view
 * references: a first group (tvWatchSome, llTaskWatchTop, tvGoWatch, recyclerWatchTask) and a
 * parallel group whose names end in Other, plus progress and total-gold views. The constructor
 * stores each view once, in the parameter order the generated subclass follows. The static inflate
 * overloads funnel into ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads funnel into ViewDataBinding.bind. An overload without a component uses
 * DataBindingUtil.getDefaultComponent(). mBoundText is a public string that only the subclass's
 * setVariable path writes.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.NestedScrollableHost;

public abstract class ItemTaskcenterReadBookVideoPointLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEarnPointCount;

  @NonNull
  public final ImageView ivEarnPointCountOther;

  @NonNull
  public final ImageView ivProgressGold;

  @NonNull
  public final LinearLayout llTaskWatchTop;

  @NonNull
  public final LinearLayout llTaskWatchTopOther;

  /**
   * Typed as the app's own NestedScrollableHost rather than a platform view, so the subclass cast
   * needs that class on the classpath.
   */
  @NonNull
  public final NestedScrollableHost nsWatchTask;

  @NonNull
  public final ProgressBar proOther;

  /**
   * Exposed so that callers can attach an adapter and layout manager; the binding itself sets
   * neither.
   */
  @NonNull
  public final RecyclerView recyclerWatchTask;

  @NonNull
  public final RelativeLayout rlOtherWatchTask;

  @NonNull
  public final RelativeLayout rlRewardAndCountOther;

  @NonNull
  public final RelativeLayout rlTaskPro;

  @NonNull
  public final TextView tvCountPoint;

  @NonNull
  public final TextView tvCountPointOther;

  @NonNull
  public final TextView tvCurPartTotalGold;

  @NonNull
  public final TextView tvGoWatch;

  @NonNull
  public final TextView tvGoWatchOther;

  @NonNull
  public final TextView tvWatchSome;

  @NonNull
  public final TextView tvWatchSomeOther;

  @NonNull
  public final TextView tvWatchTip;

  @NonNull
  public final TextView tvWatchTipOther;

  /**
   * Set through setVariable with id 1 in the subclass. It stays null until then, and nothing here
   * pushes it into a view.
   */
  public String mBoundText;

  /**
   * Twenty views follow _localFieldCount in alphabetical field order. The subclass passes them by
   * position, so inserting a parameter shifts every later argument.
   */
  public ItemTaskcenterReadBookVideoPointLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEarnPointCount, ImageView ivEarnPointCountOther,
      ImageView ivProgressGold, LinearLayout llTaskWatchTop, LinearLayout llTaskWatchTopOther,
      NestedScrollableHost nsWatchTask, ProgressBar proOther, RecyclerView recyclerWatchTask,
      RelativeLayout rlOtherWatchTask, RelativeLayout rlRewardAndCountOther,
      RelativeLayout rlTaskPro, TextView tvCountPoint, TextView tvCountPointOther,
      TextView tvCurPartTotalGold, TextView tvGoWatch, TextView tvGoWatchOther,
      TextView tvWatchSome, TextView tvWatchSomeOther, TextView tvWatchTip,
      TextView tvWatchTipOther) {
    // The superclass records the component, the root and the count of observable fields; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEarnPointCount = ivEarnPointCount;
    this.ivEarnPointCountOther = ivEarnPointCountOther;
    this.ivProgressGold = ivProgressGold;
    this.llTaskWatchTop = llTaskWatchTop;
    this.llTaskWatchTopOther = llTaskWatchTopOther;
    this.nsWatchTask = nsWatchTask;
    this.proOther = proOther;
    this.recyclerWatchTask = recyclerWatchTask;
    this.rlOtherWatchTask = rlOtherWatchTask;
    this.rlRewardAndCountOther = rlRewardAndCountOther;
    this.rlTaskPro = rlTaskPro;
    this.tvCountPoint = tvCountPoint;
    this.tvCountPointOther = tvCountPointOther;
    this.tvCurPartTotalGold = tvCurPartTotalGold;
    this.tvGoWatch = tvGoWatch;
    this.tvGoWatchOther = tvGoWatchOther;
    this.tvWatchSome = tvWatchSome;
    this.tvWatchSomeOther = tvWatchSomeOther;
    this.tvWatchTip = tvWatchTip;
    this.tvWatchTipOther = tvWatchTipOther;
  }

  @NonNull
  public static ItemTaskcenterReadBookVideoPointLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterReadBookVideoPointLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the two-argument form, which inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskcenterReadBookVideoPointLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so layout params from a parent are not applied and the
    // caller attaches the returned root.
    return ViewDataBinding.<ItemTaskcenterReadBookVideoPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_book_video_point_layout, null, false, component);
  }

  public static ItemTaskcenterReadBookVideoPointLayoutBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The general form. Any inflate that has a parent ends here with that parent and the caller's
    // attach flag.
    return ViewDataBinding.<ItemTaskcenterReadBookVideoPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_read_book_video_point_layout, root, attachToRoot, component);
  }

  public static ItemTaskcenterReadBookVideoPointLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTaskcenterReadBookVideoPointLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the library builds, and the result is cast back to this
    // abstract type.
    return (ItemTaskcenterReadBookVideoPointLayoutBinding)bind(component, view, R.layout.item_taskcenter_read_book_video_point_layout);
  }
}
