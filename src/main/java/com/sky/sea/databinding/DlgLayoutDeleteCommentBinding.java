/*
 * Holds typed references to the views of the dlg_layout_delete_comment layout: a LinearLayout root
 * with one ImageView and one TextView beneath it. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each child by id and returns a holder only when every lookup
 * succeeds, and it can also wrap a tree that was inflated elsewhere.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;

public final class DlgLayoutDeleteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final TextView tvDeleteComment;

  /**
   * Private, so instances come only from bind, which has already checked that both child views
   * exist.
   */
  private DlgLayoutDeleteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTriangle, @NonNull TextView tvDeleteComment) {
    this.rootView = rootView;
    this.ivTriangle = ivTriangle;
    this.tvDeleteComment = tvDeleteComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLayoutDeleteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. Passing parent only lets it build matching layout
   * params for the root, and the addView below does the single attach. attachToParent true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static DlgLayoutDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_layout_delete_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are resolved in a fixed order, and the first null result breaks out of the labelled block.
   * For example, if iv_triangle is found but tv_delete_comment is not, id is left at
   * R.id.tv_delete_comment and the exception names it. Casting the root throws if the given view
   * is not a LinearLayout.
   */
  @NonNull
  public static DlgLayoutDeleteCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_triangle;
      ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.tv_delete_comment;
      TextView tvDeleteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteComment == null) {
        break missingId;
      }

      return new DlgLayoutDeleteCommentBinding((LinearLayout) rootView, ivTriangle,
          tvDeleteComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
