/*
 * Binds the report dialog layout into final fields so callers can reach each view without doing
 * their own lookups. The layout holds four icon-and-text option rows with their row layouts, a
 * container, a cancel text and four dividers. Both inflate methods pass the inflated root to bind.
 * bind resolves every child by id and constructs the binding only when all of them are found. A
 * missing id stops binding with a NullPointerException that names the resource, and the root must
 * be a LinearLayout for the final cast in bind to succeed.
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

public final class DialogReportAllLayoutBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the supplied root to LinearLayout when
   * constructing, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView blockContentIcon;

  @NonNull
  public final ImageView blockPublisherIcon;

  @NonNull
  public final ImageView commentReportIcon;

  @NonNull
  public final ImageView reportPublisherIcon;

  @NonNull
  public final LinearLayout blockContentLayout;

  @NonNull
  public final LinearLayout blockPublisherLayout;

  @NonNull
  public final LinearLayout commentReportLayout;

  /**
   * Looked up by the ll_container id beneath the root rather than taken from the root, so it is a
   * descendant and not the same object as rootView.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout reportPublisherLayout;

  @NonNull
  public final TextView blockContentText;

  @NonNull
  public final TextView blockPublisherText;

  @NonNull
  public final TextView cancelDialogText;

  @NonNull
  public final TextView commentReportText;

  @NonNull
  public final TextView reportPublisherText;

  /**
   * Bound to v_line. secondDivider, thirdDivider and fourthDivider map in turn to v_line1, v_line2
   * and v_line3, so each id's number is one behind the field's ordinal.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final View fourthDivider;

  public DialogReportAllLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blockContentIcon, @NonNull ImageView blockPublisherIcon,
      @NonNull ImageView commentReportIcon, @NonNull ImageView reportPublisherIcon,
      @NonNull LinearLayout blockContentLayout, @NonNull LinearLayout blockPublisherLayout,
      @NonNull LinearLayout commentReportLayout, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout reportPublisherLayout, @NonNull TextView blockContentText,
      @NonNull TextView blockPublisherText, @NonNull TextView cancelDialogText,
      @NonNull TextView commentReportText, @NonNull TextView reportPublisherText,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
      @NonNull View fourthDivider) {
    this.rootView = rootView;
    this.blockContentIcon = blockContentIcon;
    this.blockPublisherIcon = blockPublisherIcon;
    this.commentReportIcon = commentReportIcon;
    this.reportPublisherIcon = reportPublisherIcon;
    this.blockContentLayout = blockContentLayout;
    this.blockPublisherLayout = blockPublisherLayout;
    this.commentReportLayout = commentReportLayout;
    this.containerLayout = containerLayout;
    this.reportPublisherLayout = reportPublisherLayout;
    this.blockContentText = blockContentText;
    this.blockPublisherText = blockPublisherText;
    this.cancelDialogText = cancelDialogText;
    this.commentReportText = commentReportText;
    this.reportPublisherText = reportPublisherText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
  }

  /**
   * Returns the same view that bind received as its root, which is the view to hand to a dialog or
   * a parent container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never lets the inflater attach. The returned view is therefore the layout
    // root rather than parent, while parent still supplies the layout params. Attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_report_all_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this calls addView on null and throws
      // NullPointerException, so that combination requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportAllLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the id of the view
    // that was null. For example, if both block icons are found but iv_comment_report is not, id
    // equals R.id.iv_comment_report at the break. Lookups run in this fixed order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.iv_Block_content;
      ImageView blockContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockContentIcon == null) {
        break missingId;
      }

      id = R.id.iv_Block_publisher;
      ImageView blockPublisherIcon = ViewBindings.findChildViewById(rootView, id);
      if (blockPublisherIcon == null) {
        break missingId;
      }

      id = R.id.iv_comment_report;
      ImageView commentReportIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentReportIcon == null) {
        break missingId;
      }

      id = R.id.iv_Report_the_publisher;
      ImageView reportPublisherIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportPublisherIcon == null) {
        break missingId;
      }

      id = R.id.ll_Block_content;
      LinearLayout blockContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_Block_publisher;
      LinearLayout blockPublisherLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockPublisherLayout == null) {
        break missingId;
      }

      id = R.id.ll_comment_report;
      LinearLayout commentReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentReportLayout == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ll_Report_the_publisher;
      LinearLayout reportPublisherLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportPublisherLayout == null) {
        break missingId;
      }

      id = R.id.tv_Block_content;
      TextView blockContentText = ViewBindings.findChildViewById(rootView, id);
      if (blockContentText == null) {
        break missingId;
      }

      id = R.id.tv_Block_publisher;
      TextView blockPublisherText = ViewBindings.findChildViewById(rootView, id);
      if (blockPublisherText == null) {
        break missingId;
      }

      id = R.id.tv_cancel_dialog;
      TextView cancelDialogText = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogText == null) {
        break missingId;
      }

      id = R.id.tv_comment_report;
      TextView commentReportText = ViewBindings.findChildViewById(rootView, id);
      if (commentReportText == null) {
        break missingId;
      }

      id = R.id.tv_Report_the_publisher;
      TextView reportPublisherText = ViewBindings.findChildViewById(rootView, id);
      if (reportPublisherText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View fourthDivider = ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups succeeded. The cast here is where a root that
      // is not a LinearLayout fails.
      return new DialogReportAllLayoutBinding((LinearLayout) rootView, blockContentIcon,
          blockPublisherIcon, commentReportIcon, reportPublisherIcon, blockContentLayout,
          blockPublisherLayout, commentReportLayout, containerLayout, reportPublisherLayout,
          blockContentText, blockPublisherText, cancelDialogText, commentReportText,
          reportPublisherText, firstDivider, secondDivider, thirdDivider, fourthDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
