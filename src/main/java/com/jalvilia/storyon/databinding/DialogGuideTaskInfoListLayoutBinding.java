/*
 * Binds the dialog_guide_task_info_list_layout layout: a RelativeLayout root with two ImageViews,
 * two RelativeLayouts, a RecyclerView, two TextViews and a plain View, each found by id. inflate
 * creates the tree and hands it to bind, which resolves the eight children in a fixed order and
 * stops at the first absent one with a NullPointerException naming its id. Only after all eight
 * are found is the root cast and the binding built, so every field in a binding returned by bind
 * is set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogGuideTaskInfoListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseTaskDialog;

  @NonNull
  public final ImageView ivTaskGold;

  @NonNull
  public final RelativeLayout llTaskGold;

  @NonNull
  public final RelativeLayout llTaskTop;

  @NonNull
  public final RecyclerView srvTaskList;

  @NonNull
  public final TextView tvTaskGold;

  @NonNull
  public final TextView tvTaskTip;

  /**
   * Held as a plain View, so only View methods are available without a cast, and bind accepts a
   * view of any type under this id.
   */
  @NonNull
  public final View vTaskCenter;

  /**
   * Arguments run in the same order as the fields; several share a type, so the compiler cannot
   * catch two swapped RelativeLayouts, ImageViews or TextViews.
   */
  public DialogGuideTaskInfoListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseTaskDialog, @NonNull ImageView ivTaskGold,
      @NonNull RelativeLayout llTaskGold, @NonNull RelativeLayout llTaskTop,
      @NonNull RecyclerView srvTaskList, @NonNull TextView tvTaskGold,
      @NonNull TextView tvTaskTip, @NonNull View vTaskCenter) {
    this.rootView = rootView;
    this.ivCloseTaskDialog = ivCloseTaskDialog;
    this.ivTaskGold = ivTaskGold;
    this.llTaskGold = llTaskGold;
    this.llTaskTop = llTaskTop;
    this.srvTaskList = srvTaskList;
    this.tvTaskGold = tvTaskGold;
    this.tvTaskTip = tvTaskTip;
    this.vTaskCenter = vTaskCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTaskInfoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not applied and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTaskInfoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the root is attached afterwards through addView,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guide_task_info_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTaskInfoListLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Eight checks run in order; if srv_task_list and tv_task_tip are both missing, only
    // srv_task_list, the fifth, is reported.
    missingId: {
      id = R.id.iv_close_task_dialog;
      ImageView ivCloseTaskDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTaskDialog == null) {
        break missingId;
      }

      id = R.id.iv_task_gold;
      ImageView ivTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskGold == null) {
        break missingId;
      }

      id = R.id.ll_task_gold;
      RelativeLayout llTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (llTaskGold == null) {
        break missingId;
      }

      id = R.id.ll_task_top;
      RelativeLayout llTaskTop = ViewBindings.findChildViewById(rootView, id);
      if (llTaskTop == null) {
        break missingId;
      }

      id = R.id.srv_task_list;
      RecyclerView srvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (srvTaskList == null) {
        break missingId;
      }

      id = R.id.tv_task_gold;
      TextView tvTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_task_tip;
      TextView tvTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTip == null) {
        break missingId;
      }

      id = R.id.v_task_center;
      View vTaskCenter = ViewBindings.findChildViewById(rootView, id);
      if (vTaskCenter == null) {
        break missingId;
      }

      // The cast comes last, so a missing child is reported before a root of the wrong type would
      // raise ClassCastException.
      return new DialogGuideTaskInfoListLayoutBinding((RelativeLayout) rootView, ivCloseTaskDialog,
          ivTaskGold, llTaskGold, llTaskTop, srvTaskList, tvTaskGold, tvTaskTip, vTaskCenter);
    }
    // A missing required view throws NullPointerException naming its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
