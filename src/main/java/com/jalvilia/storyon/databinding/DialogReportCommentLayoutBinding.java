/*
 * Binds a smaller report dialog layout: a report icon and text inside a comment-report row, a
 * cancel text and one divider. Both inflate methods pass the new root to bind. bind resolves the
 * views by id in order and throws a NullPointerException naming the first one missing.
 * containerLayout is the root itself cast to LinearLayout, so it is the same object as rootView.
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

public final class DialogReportCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final LinearLayout commentReportLayout;

  /**
   * Same view as rootView, because bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView cancelDialogText;

  @NonNull
  public final TextView reportText;

  /**
   * Bound to v_line, the only divider looked up in this layout.
   */
  @NonNull
  public final View divider;

  public DialogReportCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reportIcon, @NonNull LinearLayout commentReportLayout,
      @NonNull LinearLayout containerLayout, @NonNull TextView cancelDialogText,
      @NonNull TextView reportText, @NonNull View divider) {
    this.rootView = rootView;
    this.reportIcon = reportIcon;
    this.commentReportLayout = commentReportLayout;
    this.containerLayout = containerLayout;
    this.cancelDialogText = cancelDialogText;
    this.reportText = reportText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params. When attachToParent is true the root is added with
    // addView, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_report_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id whose view was null. For
    // example, with iv_report found and ll_comment_report missing, the exception names
    // ll_comment_report.
    missingId: {
      id = R.id.iv_report;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment_report;
      LinearLayout commentReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentReportLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after iv_report and ll_comment_report have both been found.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_cancel_dialog;
      TextView cancelDialogText = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogText == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView reportText = ViewBindings.findChildViewById(rootView, id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. rootView and containerLayout receive
      // the same cast root.
      return new DialogReportCommentLayoutBinding((LinearLayout) rootView, reportIcon,
          commentReportLayout, containerLayout, cancelDialogText, reportText, divider);
    }
    // The name comes from the last id assigned before the break, which is the first view in lookup
    // order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
