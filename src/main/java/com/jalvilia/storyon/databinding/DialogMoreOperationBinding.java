/*
 * Binds the dialog_more_operation layout, whose root is a LinearLayout, to ten typed fields.
 * inflate creates the tree and hands it to bind, and bind can also wrap a tree inflated elsewhere.
 * bind fetches eight descendants by id and takes the root itself for rootLayout. It throws a
 * NullPointerException naming the first id it cannot find.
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

public final class DialogMoreOperationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShare;

  /**
   * Same object as rootView; bind fills it by casting the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  /**
   * Typed as a plain View, so bind accepts a view of any class under the id view.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references unchecked; a binding built here directly skips the id checks that bind
   * performs.
   */
  public DialogMoreOperationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReport,
      @NonNull ImageView ivShare, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llShare, @NonNull TextView tvCancel,
      @NonNull TextView tvReport, @NonNull TextView tvShare, @NonNull View view) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.ivShare = ivShare;
    this.rootLayout = rootLayout;
    this.llReport = llReport;
    this.llShare = llShare;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent, the root is created without a
   * container's layout params and left detached.
   */
  @NonNull
  public static DialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_more_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, so if both ll_share and tv_cancel are absent, the message names
   * ll_share.
   */
  @NonNull
  public static DialogMoreOperationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after iv_report and
      // iv_share were found but before ll_report is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The id named view is resolved like any other id and must exist for binding to succeed.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new DialogMoreOperationBinding((LinearLayout) rootView, ivReport, ivShare, rootLayout,
          llReport, llShare, tvCancel, tvReport, tvShare, view);
    }
    // The name comes from the root's Resources, for example com.jalvilia.storyon:id/view when that
    // id is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
