/*
 * Gives typed access to the views of the item_playlet_comment_layout layout. Both inflate
 * overloads end in bind, which finds every required child by id in a fixed order and builds the
 * binding from them. If a child is missing, bind instead throws a NullPointerException naming the
 * first id it could not find. The fields are final and public, are set once by the constructor,
 * and getRoot returns the RelativeLayout that bind received.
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

public final class ItemPlayletCommentLayoutBinding implements ViewBinding {
  /**
   * bind passes its cast root both here and to rootLayout, so the two fields refer to the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Taken from the child with id civ_comment_pic.
   */
  @NonNull
  public final CircleImageView commentPic;

  @NonNull
  public final ImageView ivCommentPraise;

  @NonNull
  public final LinearLayout llCommentTop;

  @NonNull
  public final LinearLayout llGiveALike;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentNickname;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvGoodCount;

  /**
   * Taken from id tv_my, which is looked up after tv_goodCount and before v_comment_bottom_line.
   */
  @NonNull
  public final TextView tvMy;

  @NonNull
  public final View vCommentBottomLine;

  /**
   * Performs no checks of its own; bind confirms every view is non-null before calling it.
   */
  public ItemPlayletCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView commentPic, @NonNull ImageView ivCommentPraise,
      @NonNull LinearLayout llCommentTop, @NonNull LinearLayout llGiveALike,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentNickname,
      @NonNull TextView tvCommentTime, @NonNull TextView tvGoodCount, @NonNull TextView tvMy,
      @NonNull View vCommentBottomLine) {
    this.rootView = rootView;
    this.commentPic = commentPic;
    this.ivCommentPraise = ivCommentPraise;
    this.llCommentTop = llCommentTop;
    this.llGiveALike = llGiveALike;
    this.rlComment = rlComment;
    this.rootLayout = rootLayout;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentNickname = tvCommentNickname;
    this.tvCommentTime = tvCommentTime;
    this.tvGoodCount = tvGoodCount;
    this.tvMy = tvMy;
    this.vCommentBottomLine = vCommentBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not applied and nothing is attached.
   */
  @NonNull
  public static ItemPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly; parent is given only so the root gets layout
    // params from it. The manual addView below requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_playlet_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayletCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at the failing id; the block itself ends in a return,
    // so the code after it runs only on failure.
    missingId: {
      id = R.id.civ_comment_pic;
      CircleImageView commentPic = ViewBindings.findChildViewById(rootView, id);
      if (commentPic == null) {
        break missingId;
      }

      id = R.id.iv_comment_praise;
      ImageView ivCommentPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentPraise == null) {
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

      // The root is cast rather than looked up. A root of another type fails here with
      // ClassCastException, after the five lookups before it have succeeded.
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

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.v_comment_bottom_line;
      View vCommentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vCommentBottomLine == null) {
        break missingId;
      }

      return new ItemPlayletCommentLayoutBinding((RelativeLayout) rootView, commentPic,
          ivCommentPraise, llCommentTop, llGiveALike, rlComment, rootLayout, tvCommentContent,
          tvCommentNickname, tvCommentTime, tvGoodCount, tvMy, vCommentBottomLine);
    }
    // id is always the last id assigned, which is the one that failed; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
