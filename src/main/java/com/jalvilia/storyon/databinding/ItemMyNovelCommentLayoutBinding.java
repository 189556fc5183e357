/*
 * Declares the abstract data-binding type for the novel-comment item, with a final reference to
 * each of twenty-three child views plus the mComment variable, which a subclass fills in. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with the item_my_novel_comment_layout
 * resource. Both bind overloads go through ViewDataBinding.bind with that same resource, so the
 * layout id is what links these static factories to a concrete class. Overloads that take no
 * component use DataBindingUtil's default component.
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

import com.jalvilia.page.myComment.entity.MyNovelComment;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.RoundImageView;
import com.xl.ratingbar.MyRatingBar;

public abstract class ItemMyNovelCommentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView authorPicImage;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final RoundImageView ivBook;

  @NonNull
  public final ImageView ivCommentPraise;

  @NonNull
  public final ImageView ivCommentReportOrDelete;

  @NonNull
  public final LinearLayout llAuthorCommentTop;

  @NonNull
  public final LinearLayout llBookInfo;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final LinearLayout llGiveALike;

  @NonNull
  public final RelativeLayout rlAuthorReply;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final MyRatingBar starBar;

  @NonNull
  public final TextView tvAuthorEditTime;

  @NonNull
  public final TextView tvAuthorPenname;

  @NonNull
  public final TextView tvAuthorReplyContent;

  @NonNull
  public final TextView tvAuthorReplySign;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNikename;

  @NonNull
  public final TextView tvCommentPraiseCount;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvNovelName;

  @NonNull
  public final View vCommentBottomLine;

  /**
   * Item handed to the binding; the implementing class's setComment writes it, and it may be null.
   */
  public MyNovelComment mComment;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The remaining parameters are the child
   * views in the order the subclass unpacks its slots, and they are stored without null checks.
   */
  public ItemMyNovelCommentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView authorPicImage, CircleImageView civCommentPic,
      RoundImageView ivBook, ImageView ivCommentPraise, ImageView ivCommentReportOrDelete,
      LinearLayout llAuthorCommentTop, LinearLayout llBookInfo, LinearLayout llCommentTop,
      LinearLayout llGiveALike, RelativeLayout rlAuthorReply, RelativeLayout rlComment,
      MyRatingBar starBar, TextView tvAuthorEditTime, TextView tvAuthorPenname,
      TextView tvAuthorReplyContent, TextView tvAuthorReplySign, TextView tvCommentContent,
      TextView tvCommentNikename, TextView tvCommentPraiseCount, TextView tvCommentTime,
      TextView tvGoodCount, TextView tvNovelName, View vCommentBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorPicImage = authorPicImage;
    this.civCommentPic = civCommentPic;
    this.ivBook = ivBook;
    this.ivCommentPraise = ivCommentPraise;
    this.ivCommentReportOrDelete = ivCommentReportOrDelete;
    this.llAuthorCommentTop = llAuthorCommentTop;
    this.llBookInfo = llBookInfo;
    this.llCommentTop = llCommentTop;
    this.llGiveALike = llGiveALike;
    this.rlAuthorReply = rlAuthorReply;
    this.rlComment = rlComment;
    this.starBar = starBar;
    this.tvAuthorEditTime = tvAuthorEditTime;
    this.tvAuthorPenname = tvAuthorPenname;
    this.tvAuthorReplyContent = tvAuthorReplyContent;
    this.tvAuthorReplySign = tvAuthorReplySign;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNikename = tvCommentNikename;
    this.tvCommentPraiseCount = tvCommentPraiseCount;
    this.tvCommentTime = tvCommentTime;
    this.tvGoodCount = tvGoodCount;
    this.tvNovelName = tvNovelName;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  @NonNull
  public static ItemMyNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below it: no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attaching is false, so the inflated root has no container layout
    // params.
    return ViewDataBinding.<ItemMyNovelCommentLayoutBinding>inflateInternal(inflater, R.layout.item_my_novel_comment_layout, null, false, component);
  }

  @NonNull
  public static ItemMyNovelCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only path that forwards root and attachToRoot. Attaching is left to inflateInternal,
    // unlike the manual addView used by the view-binding classes.
    return ViewDataBinding.<ItemMyNovelCommentLayoutBinding>inflateInternal(inflater, R.layout.item_my_novel_comment_layout, root, attachToRoot, component);
  }

  public static ItemMyNovelCommentLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so it matches views inflated through the overloads above that
    // did not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyNovelCommentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by the layout id. The cast assumes that binding is
    // this type or its subclass.
    return (ItemMyNovelCommentLayoutBinding)bind(component, view, R.layout.item_my_novel_comment_layout);
  }
}
