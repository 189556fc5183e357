/*
 * Binds the view_item_author_content_read layout to typed fields. inflate builds the tree and
 * hands its root to bind, which looks up each required child by id in a fixed order and constructs
 * the holder only if all of them are found. Each lookup first stores its id in a local, so a
 * failed lookup leaves that id behind for the NullPointerException message. The root is cast to
 * RelativeLayout and used both as rootView and as rlRoot.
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

public final class ViewItemAuthorContentReadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivItemTopMore;

  /**
   * Holds the root view again; bind takes it from the root by a cast, not from a child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvBookComment;

  @NonNull
  public final TextView tvBookName;

  /**
   * Present only in this read variant of the layout, and found like the other text views by its
   * id.
   */
  @NonNull
  public final TextView tvBookRead;

  @NonNull
  public final TextView tvBookScore;

  @NonNull
  public final TextView tvBookSummary;

  /**
   * Plain assignment of already located views; presence is checked in bind, not here.
   */
  public ViewItemAuthorContentReadBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivImg, @NonNull ImageView ivItemTopMore,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvBookComment,
      @NonNull TextView tvBookName, @NonNull TextView tvBookRead, @NonNull TextView tvBookScore,
      @NonNull TextView tvBookSummary) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivItemTopMore = ivItemTopMore;
    this.rlRoot = rlRoot;
    this.tvBookComment = tvBookComment;
    this.tvBookName = tvBookName;
    this.tvBookRead = tvBookRead;
    this.tvBookScore = tvBookScore;
    this.tvBookSummary = tvBookSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAuthorContentReadBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root's layout attributes yield no container params and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAuthorContentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root rather than the parent; the
    // manual addView follows. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_author_content_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAuthorContentReadBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      // The local id is overwritten before every lookup, so for example a missing tv_book_read
      // leaves R.id.tv_book_read in id when the block is exited.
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

      // Cannot be missing because it is the root itself; a root of another type throws
      // ClassCastException at this cast.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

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

      id = R.id.tv_book_read;
      TextView tvBookRead = ViewBindings.findChildViewById(rootView, id);
      if (tvBookRead == null) {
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

      return new ViewItemAuthorContentReadBinding((RelativeLayout) rootView, ivImg, ivItemTopMore,
          rlRoot, tvBookComment, tvBookName, tvBookRead, tvBookScore, tvBookSummary);
    }
    // A missing required view throws NullPointerException naming its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
