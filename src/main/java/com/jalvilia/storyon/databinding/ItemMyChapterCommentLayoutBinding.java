/*
 * Holds direct references to the views of the chapter-comment item layout and builds them either
 * from a LayoutInflater or from a view that is already inflated. Both inflate overloads end in
 * bind, which looks up each required child by id and stops with a NullPointerException naming the
 * first id it cannot find. An instance returned by bind therefore has all nineteen fields filled.
 * Because bind casts the root to RelativeLayout, the layout's top element must be a
 * RelativeLayout.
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
import com.jalvilia.widget.RoundImageView;

@SuppressWarnings("unused")
public final class ItemMyChapterCommentLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received and getRoot returns; every other
   * field is one of its descendants.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView civCommentPic;

  @NonNull
  public final FloorView fvComment;

  @NonNull
  public final RoundImageView ivBook;

  @NonNull
  public final ImageView ivCommentPraise;

  @NonNull
  public final ImageView ivCommentReportOrDelete;

  @NonNull
  public final LinearLayout llBookInfo;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final LinearLayout llGiveALike;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvChapterContent;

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
   * Only stores the references and checks nothing, so a caller other than bind must pass non-null
   * views taken from one inflated item.
   */
  public ItemMyChapterCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civCommentPic, @NonNull FloorView fvComment,
      @NonNull RoundImageView ivBook, @NonNull ImageView ivCommentPraise,
      @NonNull ImageView ivCommentReportOrDelete, @NonNull LinearLayout llBookInfo,
      @NonNull LinearLayout llChapter, @NonNull LinearLayout llCommentTop,
      @NonNull LinearLayout llGiveALike, @NonNull RelativeLayout rlComment,
      @NonNull TextView tvChapterContent, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentNikename, @NonNull TextView tvCommentPraiseCount,
      @NonNull TextView tvCommentTime, @NonNull TextView tvGoodCount,
      @NonNull TextView tvNovelName, @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
    this.civCommentPic = civCommentPic;
    this.fvComment = fvComment;
    this.ivBook = ivBook;
    this.ivCommentPraise = ivCommentPraise;
    this.ivCommentReportOrDelete = ivCommentReportOrDelete;
    this.llBookInfo = llBookInfo;
    this.llChapter = llChapter;
    this.llCommentTop = llCommentTop;
    this.llGiveALike = llGiveALike;
    this.rlComment = rlComment;
    this.tvChapterContent = tvChapterContent;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNikename = tvCommentNikename;
    this.tvCommentPraiseCount = tvCommentPraiseCount;
    this.tvCommentTime = tvCommentTime;
    this.tvGoodCount = tvGoodCount;
    this.tvNovelName = tvNovelName;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyChapterCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChapterCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here. The addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_chapter_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the inflated view stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyChapterCommentLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the block it still holds the id that
    // was not found.
    int id;
    // Lookups run in this fixed order, so when several views are absent only the first in this
    // order is reported.
    missingId: {
      id = R.id.civ_comment_pic;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type, so a view of the wrong class under this id fails with
      // ClassCastException instead of the missing-id error.
      CircleImageView civCommentPic = ViewBindings.findChildViewById(rootView, id);
      if (civCommentPic == null) {
        break missingId;
      }

      id = R.id.fv_comment;
      FloorView fvComment = ViewBindings.findChildViewById(rootView, id);
      if (fvComment == null) {
        break missingId;
      }

      id = R.id.iv_book;
      RoundImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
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

      id = R.id.ll_book_info;
      LinearLayout llBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBookInfo == null) {
        break missingId;
      }

      id = R.id.ll_chapter;
      LinearLayout llChapter = ViewBindings.findChildViewById(rootView, id);
      if (llChapter == null) {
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

      id = R.id.tv_chapter_content;
      TextView tvChapterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_nikename;
      TextView tvCommentNikename = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNikename == null) {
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

      id = R.id.tv_novelName;
      TextView tvNovelName = ViewBindings.findChildViewById(rootView, id);
      if (tvNovelName == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast needs the item's top element to
      // be a RelativeLayout.
      return new ItemMyChapterCommentLayoutBinding((RelativeLayout) rootView, civCommentPic,
          fvComment, ivBook, ivCommentPraise, ivCommentReportOrDelete, llBookInfo, llChapter,
          llCommentTop, llGiveALike, rlComment, tvChapterContent, tvCommentContent,
          tvCommentNikename, tvCommentPraiseCount, tvCommentTime, tvGoodCount, tvNovelName,
          vCommentBottomLine);
    }
    // Turns the numeric id left by the failed lookup into a resource name of the form
    // package:id/entry. For example, if tv_novelName was absent, the message ends with
    // id/tv_novelName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets the method promise a non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
