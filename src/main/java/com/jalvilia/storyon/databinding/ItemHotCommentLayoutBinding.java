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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.net.response.HotComment;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.ExposureLayout;
import com.sky.sea.util.view.FloorView;
import com.jalvilia.widget.RoundImageView;

/**
 * Holds the views of item_hot_comment_layout and the HotComment bound to them. Every view field is
 * final and set once in the constructor.
 */
public abstract class ItemHotCommentLayoutBinding extends ViewDataBinding {
  public final CircleImageView avatarOne;

  public final CircleImageView avatarTwo;

  public final CircleImageView avatarThree;

  public final ExposureLayout exposureLayout;

  public final FloorView floorOne;

  public final FloorView floorTwo;

  public final RoundImageView imageOne;

  public final RoundImageView imageTwo;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutFour;

  public final LinearLayout layoutFive;

  public final LinearLayout layoutSix;

  public final LinearLayout layoutSeven;

  public final LinearLayout layoutEight;

  public final RelativeLayout relativeOne;

  public final RelativeLayout relativeTwo;

  public final RelativeLayout relativeThree;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final TextView textEight;

  public final TextView textNine;

  public final TextView textTen;

  public final TextView textEleven;

  public final TextView textTwelve;

  public final TextView textThirteen;

  public final TextView textFourteen;

  public final TextView textFifteen;

  public final TextView textSixteen;

  /**
   * The comment data shown by these views. It is null until a value is supplied.
   */
  public HotComment mHotComment;

  /**
   * Views are passed by position. Many share a type: three CircleImageViews, four ImageViews,
   * eight LinearLayouts and sixteen TextViews. A shifted argument still compiles but binds the
   * wrong view.
   */
  public ItemHotCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree,
      ExposureLayout exposureLayout, FloorView floorOne, FloorView floorTwo, RoundImageView imageOne,
      RoundImageView imageTwo, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, LinearLayout layoutFive, LinearLayout layoutSix,
      LinearLayout layoutSeven, LinearLayout layoutEight, RelativeLayout relativeOne,
      RelativeLayout relativeTwo, RelativeLayout relativeThree, TextView textOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
      TextView textEight, TextView textNine, TextView textTen, TextView textEleven,
      TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen,
      TextView textSixteen) {
    // _localFieldCount sizes the observable-field tracking kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOne = avatarOne;
    this.avatarTwo = avatarTwo;
    this.avatarThree = avatarThree;
    this.exposureLayout = exposureLayout;
    this.floorOne = floorOne;
    this.floorTwo = floorTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.relativeThree = relativeThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
  }

  @NonNull
  public static ItemHotCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The inflated view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotCommentLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one. The view is expected to be the root of
    // item_hot_comment_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotCommentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemHotCommentLayoutBinding>inflateInternal(inflater, R.layout.item_hot_comment_layout, root, attachToRoot, component);
  }

  public static ItemHotCommentLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent means no parent layout params are applied and the result is left unattached.
    return ViewDataBinding.<ItemHotCommentLayoutBinding>inflateInternal(inflater, R.layout.item_hot_comment_layout, null, false, component);
  }

  public static ItemHotCommentLayoutBinding bind(View view, Object component) {
    // The layout id is fixed, so the returned binding always targets item_hot_comment_layout.
    return (ItemHotCommentLayoutBinding)bind(component, view, R.layout.item_hot_comment_layout);
  }
}
