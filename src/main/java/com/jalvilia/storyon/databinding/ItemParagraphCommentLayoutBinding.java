/*
 * Gives typed access to the views of the item_paragraph_comment_layout layout. Both inflate
 * overloads end in bind, and a caller that already has the inflated root can call bind directly.
 * bind looks up each required child by id in a fixed order and passes them all to the constructor,
 * which stores them in final public fields. The first child that cannot be found ends the call
 * with a NullPointerException naming its id. getRoot returns the same RelativeLayout that bind
 * received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.CircleImageView;
import com.sky.sea.util.view.FloorView;

public final class ItemParagraphCommentLayoutBinding implements ViewBinding {
  /**
   * Root of the item; bind stores the same object here and in rootLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Filled from the child with id civ_comment_pic, so the field name and the layout id differ.
   */
  @NonNull
  public final CircleImageView commentPic;

  @NonNull
  public final FloorView fvComment;

  @NonNull
  public final ImageView ivCommentPraise;

  @NonNull
  public final ImageView ivCommentReportOrDelete;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final LinearLayout llGiveALike;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Same reference as rootView, because bind casts the root once and passes it for both fields, so
   * either field may be used.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNickname;

  @NonNull
  public final TextView tvCommentPraiseCount;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Filled from id tv_goodCount; tvCommentPraiseCount is a separate TextView found through its own
   * id.
   */
  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final View vCommentBottomLine;

  /**
   * Stores each view as given and checks nothing itself; bind is the path that confirms every view
   * was found before this runs.
   */
  public ItemParagraphCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView commentPic, @NonNull FloorView fvComment,
      @NonNull ImageView ivCommentPraise, @NonNull ImageView ivCommentReportOrDelete,
      @NonNull LinearLayout llCommentTop, @NonNull LinearLayout llGiveALike,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNickname,
      @NonNull TextView tvCommentPraiseCount, @NonNull TextView tvCommentTime,
      @NonNull TextView tvGoodCount, @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
    this.commentPic = commentPic;
    this.fvComment = fvComment;
    this.ivCommentPraise = ivCommentPraise;
    this.ivCommentReportOrDelete = ivCommentReportOrDelete;
    this.llCommentTop = llCommentTop;
    this.llGiveALike = llGiveALike;
    this.rlComment = rlComment;
    this.rootLayout = rootLayout;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNickname = tvCommentNickname;
    this.tvCommentPraiseCount = tvCommentPraiseCount;
    this.tvCommentTime = tvCommentTime;
    this.tvGoodCount = tvGoodCount;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build layout
   * params from, and the view is not attached anywhere.
   */
  @NonNull
  public static ItemParagraphCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParagraphCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the root is added by hand below; passing parent still
    // lets the inflater build the root's layout params from it. Calling with attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_paragraph_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null, so a layout that lacks any required id fails the first time
   * it is bound.
   */
  @NonNull
  public static ItemParagraphCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still holding the id that was not found,
    // and the block can only finish normally through its return. Because the lookups run in a
    // fixed order, only the first missing child in that order is reported when several are absent.
    missingId: {
      id = R.id.civ_comment_pic;
      CircleImageView commentPic = ViewBindings.findChildViewById(rootView, id);
      if (commentPic == null) {
        break missingId;
      }

      id = R.id.fv_comment;
      FloorView fvComment = ViewBindings.findChildViewById(rootView, id);
      if (fvComment == null) {
        break missingId;
      }

      id = R.id.iv_comment_praise;
      ImageView ivCommentPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPraise == null) {
        break missingId;
      }

      id = R.id.iv_comment_report_or_delete;
      ImageView ivCommentReportOrDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentReportOrDelete == null) {
        break missingId;
      }

      id = R.id.ll_comment_top;
      LinearLayout llCommentTop = ViewBindings.findChildViewById(rootView, id);
      if (llCommentTop == null) {
        break missingId;
      }

      id = R.id.ll_give_a_like;
      LinearLayout llGiveALike = ViewBindings.findChildViewById(rootView, id);
      if (llGiveALike == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a RelativeLayout throws
      // ClassCastException here, and only once the seven lookups above it have succeeded.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_nickname;
      TextView tvCommentNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNickname == null) {
        break missingId;
      }

      id = R.id.tv_comment_praise_count;
      TextView tvCommentPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_goodCount;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      // The root is cast again for the first argument, which gives the same object as rootLayout.
      return new ItemParagraphCommentLayoutBinding((RelativeLayout) rootView, commentPic,
          fvComment, ivCommentPraise, ivCommentReportOrDelete, llCommentTop, llGiveALike,
          rlComment, rootLayout, tvCommentContent, tvCommentNickname, tvCommentPraiseCount,
          tvCommentTime, tvGoodCount, vCommentBottomLine);
    }
    // Reached only through a break, so id is the lookup that returned null. getResourceName
    // expands it to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
