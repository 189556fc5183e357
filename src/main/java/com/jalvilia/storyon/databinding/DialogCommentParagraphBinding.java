/*
 * Inflates or wraps the dialog_comment_paragraph view tree and holds typed references to its
 * RelativeLayout root and nine views inside it: an EditText, two ImageViews, a nested
 * RelativeLayout, three TextViews and a plain View. The inflate overloads delegate to bind, which
 * checks the children one by one in a fixed order and stops at the first missing one.
 * containerLayout is the root cast again, so it shares its object with rootView. commentLayout, in
 * contrast, is a separate child found by id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogCommentParagraphBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final ImageView editImage;

  /**
   * Child found under the root by id, unlike containerLayout, which is the root itself.
   */
  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView paragraphText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final View dividerLine;

  public DialogCommentParagraphBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText contentEdit, @NonNull ImageView clearImage, @NonNull ImageView editImage,
      @NonNull RelativeLayout commentLayout, @NonNull RelativeLayout containerLayout,
      @NonNull TextView paragraphText, @NonNull TextView sendText,
      @NonNull TextView userProtocolText, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.clearImage = clearImage;
    this.editImage = editImage;
    this.commentLayout = commentLayout;
    this.containerLayout = containerLayout;
    this.paragraphText = paragraphText;
    this.sendText = sendText;
    this.userProtocolText = userProtocolText;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and attaching happens separately below, so the
    // returned root is the layout's top view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentParagraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_comment_content;
      // Lookups run in declaration order. If both iv_clear and tv_send are absent, only iv_clear
      // is reported, because the first failure ends the block.
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editImage = ViewBindings.findChildViewById(rootView, id);
      if (editImage == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.tv_paragraph_content;
      TextView paragraphText = ViewBindings.findChildViewById(rootView, id);
      if (paragraphText == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView userProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null views, so every @NonNull
      // field is filled.
      return new DialogCommentParagraphBinding((RelativeLayout) rootView, contentEdit, clearImage,
          editImage, commentLayout, containerLayout, paragraphText, sendText, userProtocolText,
          dividerLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
