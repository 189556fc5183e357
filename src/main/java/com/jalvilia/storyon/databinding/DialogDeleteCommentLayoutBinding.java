/*
 * Inflates or wraps the dialog_delete_comment_layout view tree and holds typed references to its
 * LinearLayout root, a delete icon, an inner LinearLayout, two TextViews and a divider View. The
 * inflate overloads end in bind, which finds the children by id in a fixed order. It throws,
 * naming the first missing one, or builds the holder. containerLayout is the root cast again and
 * is the same object as rootView, while commentDeleteLayout is a separate child.
 */
package com.jalvilia.storyon.databinding;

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

import com.jalvilia.storyon.R;

public final class DialogDeleteCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final LinearLayout commentDeleteLayout;

  /**
   * Same object as rootView, not a looked-up child; bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final View dividerLine;

  public DialogDeleteCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteImage, @NonNull LinearLayout commentDeleteLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView cancelText,
      @NonNull TextView deleteText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.commentDeleteLayout = commentDeleteLayout;
    this.containerLayout = containerLayout;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then attached by addView, so the returned root is the layout's
    // top view. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_delete_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.ll_comment_delete;
      LinearLayout commentDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentDeleteLayout == null) {
        break missingId;
      }

      // No id lookup happens here, so this step can never be the reported missing view. A root
      // that is not a LinearLayout fails with ClassCastException instead.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_cancel_dialog;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      // The divider is checked last. Its absence is reported only when all four earlier views were
      // found.
      id = R.id.v_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      return new DialogDeleteCommentLayoutBinding((LinearLayout) rootView, deleteImage,
          commentDeleteLayout, containerLayout, cancelText, deleteText, dividerLine);
    }
    // id holds whichever lookup failed first. For example, if tv_cancel_dialog is absent, the
    // message names it even when tv_delete is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
