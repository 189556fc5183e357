/*
 * Binds the view_comment_vertical layout: a LinearLayout root that also serves as container, and a
 * CommentView found by the commentView id. inflate builds the tree unattached and adds it to the
 * parent only when asked. bind either returns the binding or throws, naming the missing id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.read.view.CommentView;
import com.jalvilia.storyon.R;

public final class ViewCommentVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  /**
   * Refers to the root LinearLayout itself, not a separate child.
   */
  @NonNull
  public final LinearLayout container;

  public ViewCommentVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommentVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_comment_vertical, parent, false);
    // parent is nullable in the signature, but reaching this line with a null parent throws, so
    // attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommentVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentView;
      // findChildViewById searches the root's children and skips the root itself, so a CommentView
      // placed as the root would not be found here.
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new ViewCommentVerticalBinding((LinearLayout) rootView, commentView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
