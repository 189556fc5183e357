/*
 * Declares typed references to the views of the hot comment item layout and the HotComment
 * variable it is bound with, plus static factories that inflate or bind
 * R.layout.item_hot_comment_layout. Besides three RelativeLayouts, the views are three circle
 * avatars, two FloorViews, two rounded images, four icons, eight linear layouts and many text
 * fields, all passed in one long constructor call and stored as final fields. The inflate and bind
 * overloads that take no component look up the default component through DataBindingUtil and hand
 * off to the overloads that call inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.net.response.HotComment;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.ExposureLayout;
import com.sky.sea.util.view.FloorView;
import com.jalvilia.widget.RoundImageView;

public abstract class ItemHotCommentLayoutBinding extends ViewDataBinding {
  /**
   * Every view reference is final and set exactly once in the constructor, matching its parameter
   * of the same name.
   */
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

  /**
   * The rl fields are the three RelativeLayouts and every tv field from here on is a TextView.
   */
  public final RelativeLayout rlAuthorReply;

  public final RelativeLayout rlNovelComment;

  public final RelativeLayout rlChapterComment;

  public final TextView tvReplyTime;

  public final TextView tvPenName;

  public final TextView tvReplyContent;

  public final TextView tvAuthorReplySign;

  public final TextView tvChapterCommentContent;

  public final TextView tvChapterNickName;

  public final TextView tvChapterCommentPraiseCount;

  public final TextView tvChapterCommentTime;

  public final TextView tvParagraphContent;

  public final TextView tvChapterPickNum;

  public final TextView tvChapterNovelName;

  public final TextView tvCommentContent;

  public final TextView tvNickName;

  public final TextView tvCommentTime;

  public final TextView tvPickNum;

  public final TextView tvNovelName;

  /**
   * The bound comment; the constructor does not set it, so it stays null until assigned.
   */
  public HotComment mHotComment;

  /**
   * Parameter order must match the order in which a subclass passes its mapped views; many
   * parameters share a type, so a swapped pair would still compile but bind the wrong view.
   */
  public ItemHotCommentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarOne, CircleImageView avatarTwo, CircleImageView avatarThree,
      ExposureLayout exposureLayout, FloorView floorOne, FloorView floorTwo, RoundImageView imageOne,
      RoundImageView imageTwo, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, LinearLayout layoutFive, LinearLayout layoutSix,
      LinearLayout layoutSeven, LinearLayout layoutEight, RelativeLayout rlAuthorReply,
      RelativeLayout rlNovelComment, RelativeLayout rlChapterComment, TextView tvReplyTime, TextView tvPenName,
      TextView tvReplyContent, TextView tvAuthorReplySign, TextView tvChapterCommentContent, TextView tvChapterNickName, TextView tvChapterCommentPraiseCount,
      TextView tvChapterCommentTime, TextView tvParagraphContent, TextView tvChapterPickNum, TextView tvChapterNovelName,
      TextView tvCommentContent, TextView tvNickName, TextView tvCommentTime, TextView tvPickNum,
      TextView tvNovelName) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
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
    this.rlAuthorReply = rlAuthorReply;
    this.rlNovelComment = rlNovelComment;
    this.rlChapterComment = rlChapterComment;
    this.tvReplyTime = tvReplyTime;
    this.tvPenName = tvPenName;
    this.tvReplyContent = tvReplyContent;
    this.tvAuthorReplySign = tvAuthorReplySign;
    this.tvChapterCommentContent = tvChapterCommentContent;
    this.tvChapterNickName = tvChapterNickName;
    this.tvChapterCommentPraiseCount = tvChapterCommentPraiseCount;
    this.tvChapterCommentTime = tvChapterCommentTime;
    this.tvParagraphContent = tvParagraphContent;
    this.tvChapterPickNum = tvChapterPickNum;
    this.tvChapterNovelName = tvChapterNovelName;
    this.tvCommentContent = tvCommentContent;
    this.tvNickName = tvNickName;
    this.tvCommentTime = tvCommentTime;
    this.tvPickNum = tvPickNum;
    this.tvNovelName = tvNovelName;
  }

  @NonNull
  public static ItemHotCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHotCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotCommentLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated item_hot_comment_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHotCommentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false the view is not added to root, though root can still supply
    // layout params.
    return ViewDataBinding.<ItemHotCommentLayoutBinding>inflateInternal(inflater, R.layout.item_hot_comment_layout, root, attachToRoot, component);
  }

  public static ItemHotCommentLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemHotCommentLayoutBinding>inflateInternal(inflater, R.layout.item_hot_comment_layout, null, false, component);
  }

  public static ItemHotCommentLayoutBinding bind(View view, Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (ItemHotCommentLayoutBinding)bind(component, view, R.layout.item_hot_comment_layout);
  }
}
