/*
 * Binds the view_comment_horizontal layout: a RelativeLayout root holding a BookView and a
 * CommentView found by id. inflate builds the view tree without attaching it, optionally adds it
 * to the parent, then hands it to bind. bind throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.view.CommentView;
import com.jalvilia.storyon.R;

public final class ViewCommentHorizontalBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BookView bookView;

  @NonNull
  public final CommentView commentView;

  /**
   * This is the same RelativeLayout object as rootView, because bind passes the root for both
   * fields.
   */
  @NonNull
  public final RelativeLayout container;

  public ViewCommentHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull BookView bookView, @NonNull CommentView commentView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.bookView = bookView;
    this.commentView = commentView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. With attachToParent true,
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_comment_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bookView;
      BookView bookView = ViewBindings.findChildViewById(rootView, id);
      if (bookView == null) {
        break missingId;
      }

      id = R.id.commentView;
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      // The root doubles as container. If the layout's root is not a RelativeLayout, this cast
      // throws ClassCastException rather than the missing-id error.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ViewCommentHorizontalBinding((RelativeLayout) rootView, bookView, commentView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
