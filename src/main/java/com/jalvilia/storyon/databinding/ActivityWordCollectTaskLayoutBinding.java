/*
 * Declares typed view handles for another layout, one string variable named content, and the
 * static bind and inflate entry points. The concrete subclass locates each view and passes it to
 * the constructor in the parameter order shown, and the constructor stores it in the final field
 * of the same name. The static methods without a component argument use the library's default
 * component. They end in the base class's bind or inflateInternal with this layout's id, and cast
 * the result to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.discretescrollview.DiscreteScrollView;

public abstract class ActivityWordCollectTaskLayoutBinding extends ViewDataBinding {
  public String mContent;

  /**
   * The subclass casts the mapped view to this widget type. If the element type in the layout
   * changes without changing this type, construction fails with ClassCastException.
   */
  @NonNull
  public final DiscreteScrollView dsRecyclerview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardRecord;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView myCard;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PageRefreshLayout prlRoot;

  @NonNull
  public final RecyclerView rcvCard;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlGetNow;

  @NonNull
  public final RelativeLayout rlTaskExplain;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopTitle;

  /**
   * Holds the view mapBindings puts at slot 0. In the subclass constructor, a parameter is also
   * called root, which is why that code writes this.root to reach this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCompoundCount;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvGetNow;

  @NonNull
  public final TextView tvOpenAllCard;

  @NonNull
  public final TextView tvTaskCount;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskReward;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTaskTimeShow;

  @NonNull
  public final TextView tvTaskUpdate;

  /**
   * The parameter list is the contract with the subclass: arguments are matched by position only.
   * Inserting a view means changing this list, the field assignments and the subclass's argument
   * list together.
   */
  public ActivityWordCollectTaskLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DiscreteScrollView dsRecyclerview, ImageView ivBack,
      ImageView ivCardRecord, ImageView ivHelp, ImageView ivMore, TextView myCard,
      NestedScrollView nestedScrollView, PageRefreshLayout prlRoot, RecyclerView rcvCard,
      RelativeLayout rlBottom, RelativeLayout rlCover, RelativeLayout rlGetNow,
      RelativeLayout rlTaskExplain, LinearLayout rlTop, RelativeLayout rlTopTitle, LinearLayout root,
      TextView tvCompoundCount, TextView tvCountdownTime, TextView tvGetNow, TextView tvOpenAllCard,
      TextView tvTaskCount, TextView tvTaskName, TextView tvTaskReward, TextView tvTaskTime,
      TextView tvTaskTimeShow, TextView tvTaskUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dsRecyclerview = dsRecyclerview;
    this.ivBack = ivBack;
    this.ivCardRecord = ivCardRecord;
    this.ivHelp = ivHelp;
    this.ivMore = ivMore;
    this.myCard = myCard;
    this.nestedScrollView = nestedScrollView;
    this.prlRoot = prlRoot;
    this.rcvCard = rcvCard;
    this.rlBottom = rlBottom;
    this.rlCover = rlCover;
    this.rlGetNow = rlGetNow;
    this.rlTaskExplain = rlTaskExplain;
    this.rlTop = rlTop;
    this.rlTopTitle = rlTopTitle;
    this.root = root;
    this.tvCompoundCount = tvCompoundCount;
    this.tvCountdownTime = tvCountdownTime;
    this.tvGetNow = tvGetNow;
    this.tvOpenAllCard = tvOpenAllCard;
    this.tvTaskCount = tvTaskCount;
    this.tvTaskName = tvTaskName;
    this.tvTaskReward = tvTaskReward;
    this.tvTaskTime = tvTaskTime;
    this.tvTaskTimeShow = tvTaskTimeShow;
    this.tvTaskUpdate = tvTaskUpdate;
  }

  /**
   * The base bind resolves the binding class registered for this layout id, and the cast assumes
   * that class extends this one.
   */
  public static ActivityWordCollectTaskLayoutBinding bindView(View view, Object component) {
    return (ActivityWordCollectTaskLayoutBinding)bind(component, view, R.layout.activity_word_collect_task_layout);
  }

  public static ActivityWordCollectTaskLayoutBinding inflateView(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ActivityWordCollectTaskLayoutBinding)inflateInternal(inflater, R.layout.activity_word_collect_task_layout, root, attachToRoot, component);
  }

  public static ActivityWordCollectTaskLayoutBinding inflateWithoutParent(LayoutInflater inflater,
      Object component) {
    // A null parent means the root element's layout attributes are not turned into layout params.
    return (ActivityWordCollectTaskLayoutBinding)inflateInternal(inflater, R.layout.activity_word_collect_task_layout, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component, which can be null.
   */
  public static ActivityWordCollectTaskLayoutBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordCollectTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWordCollectTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
