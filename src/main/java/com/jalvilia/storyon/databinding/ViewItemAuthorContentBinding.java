/*
 * Binds the view_item_author_content layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds each required child by id in a set order and then builds
 * the holder. The local id is reassigned before each lookup, so when a child is missing the
 * labeled block exits with that child's id still in place, and the error names it. The root is
 * cast to RelativeLayout and serves as both rootView and rlRoot.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.RoundImageView;

public final class ViewItemAuthorContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivItemTopMore;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvBookComment;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookScore;

  @NonNull
  public final TextView tvBookSummary;

  /**
   * Only assigns the given views; bind is where their presence is checked.
   */
  public ViewItemAuthorContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivImg, @NonNull ImageView ivItemTopMore,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvBookComment, @NonNull TextView tvBookName,
      @NonNull TextView tvBookScore, @NonNull TextView tvBookSummary) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivItemTopMore = ivItemTopMore;
    this.rlRoot = rlRoot;
    this.rlBottom = rlBottom;
    this.tvBookComment = tvBookComment;
    this.tvBookName = tvBookName;
    this.tvBookScore = tvBookScore;
    this.tvBookSummary = tvBookSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAuthorContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the layout's root attributes produce no container-specific
    // layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAuthorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root instead of the parent, which bind needs;
    // attaching is then done by hand. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_author_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAuthorContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      // Order of checks decides which id is reported: if both iv_img and tv_book_name were absent,
      // only iv_img would appear in the message.
      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_item_top_more;
      ImageView ivItemTopMore = ViewBindings.findChildViewById(rootView, id);
      if (ivItemTopMore == null) {
        break missingId;
      }

      // Taken from the root by a cast, not by an id lookup, so it is never reported missing; a
      // non-RelativeLayout root throws ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tv_book_comment;
      TextView tvBookComment = ViewBindings.findChildViewById(rootView, id);
      if (tvBookComment == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_score;
      TextView tvBookScore = ViewBindings.findChildViewById(rootView, id);
      if (tvBookScore == null) {
        break missingId;
      }

      id = R.id.tv_book_summary;
      TextView tvBookSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSummary == null) {
        break missingId;
      }

      return new ViewItemAuthorContentBinding((RelativeLayout) rootView, ivImg, ivItemTopMore,
          rlRoot, rlBottom, tvBookComment, tvBookName, tvBookScore, tvBookSummary);
    }
    // A missing required view throws NullPointerException naming its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
