/*
 * Binds a comment-actions dialog layout into final fields. Its container holds text views for the
 * comment content, deleting the comment, reporting the comment, reporting its publisher and
 * cancelling. Both inflate methods pass the new root to bind. bind looks up the container and five
 * texts by id in a fixed order and throws NullPointerException naming the first missing one. Here
 * the container is a looked-up descendant rather than the root, and the root must itself be a
 * LinearLayout for the final cast.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogReportPlayletCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the ll_container id beneath the root, unlike bindings that reuse the root as their
   * container, so it is not the rootView object.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView cancelDialogText;

  @NonNull
  public final TextView commentContentText;

  @NonNull
  public final TextView deleteCommentText;

  /**
   * Bound to tv_report_comment, while reportPublisherText below comes from tv_report_publisher.
   * The two are separate texts, not one view reused.
   */
  @NonNull
  public final TextView reportCommentText;

  @NonNull
  public final TextView reportPublisherText;

  /**
   * Stores the six views as given without checks. Only bind guarantees they are non-null, by
   * calling this after every lookup has succeeded.
   */
  public DialogReportPlayletCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView cancelDialogText,
      @NonNull TextView commentContentText, @NonNull TextView deleteCommentText,
      @NonNull TextView reportCommentText, @NonNull TextView reportPublisherText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.cancelDialogText = cancelDialogText;
    this.commentContentText = commentContentText;
    this.deleteCommentText = deleteCommentText;
    this.reportCommentText = reportCommentText;
    this.reportPublisherText = reportPublisherText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is this layout's root. A true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.dialog_report_playlet_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportPlayletCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so a break leaves it pointing at the missing view. For
    // example, if ll_container and tv_cancel_dialog are found but tv_comment_content is not, the
    // message names tv_comment_content.
    missingId: {
      id = R.id.ll_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_dialog;
      TextView cancelDialogText = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogText == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView commentContentText = ViewBindings.findChildViewById(rootView, id);
      if (commentContentText == null) {
        break missingId;
      }

      id = R.id.tv_delete_comment;
      TextView deleteCommentText = ViewBindings.findChildViewById(rootView, id);
      if (deleteCommentText == null) {
        break missingId;
      }

      id = R.id.tv_report_comment;
      TextView reportCommentText = ViewBindings.findChildViewById(rootView, id);
      if (reportCommentText == null) {
        break missingId;
      }

      id = R.id.tv_report_publisher;
      TextView reportPublisherText = ViewBindings.findChildViewById(rootView, id);
      if (reportPublisherText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new DialogReportPlayletCommentLayoutBinding((LinearLayout) rootView, containerLayout,
          cancelDialogText, commentContentText, deleteCommentText, reportCommentText,
          reportPublisherText);
    }
    // Resolving the id to a resource name makes the exception identify the view. bind either
    // returns a complete binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
