/*
 * Binds the dialog_guide_task_info_list_layout resource to a RelativeLayout root and eight
 * required children: two ImageViews, two RelativeLayouts, a SwipeRecyclerView, two TextViews and
 * one plain View. The inflate overloads build the tree and pass it to bind. bind finds each child
 * by id in a fixed order and creates the binding through the private constructor only once all
 * eight are found. A missing child stops the lookups and raises a NullPointerException naming it,
 * so no instance carries a null field.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogGuideTaskInfoListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseTaskDialog;

  @NonNull
  public final ImageView ivTaskGold;

  /**
   * Declared as RelativeLayout, so the view with id ll_task_gold must be a RelativeLayout;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTaskGold;

  @NonNull
  public final RelativeLayout llTaskTop;

  /**
   * Typed as the library's SwipeRecyclerView, so the layout must declare that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final SwipeRecyclerView srvTaskList;

  @NonNull
  public final TextView tvTaskGold;

  @NonNull
  public final TextView tvTaskTip;

  /**
   * Held only as View, so any view type carrying id v_task_center satisfies bind.
   */
  @NonNull
  public final View vTaskCenter;

  private DialogGuideTaskInfoListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseTaskDialog, @NonNull ImageView ivTaskGold,
      @NonNull RelativeLayout llTaskGold, @NonNull RelativeLayout llTaskTop,
      @NonNull SwipeRecyclerView srvTaskList, @NonNull TextView tvTaskGold,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTaskInfoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the RelativeLayout root itself comes back. With
    // attachToParent true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_guide_task_info_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTaskInfoListLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The eight lookups run in field order. If tv_task_tip and v_task_center are both absent, the
    // break happens at tv_task_tip, and that is the only name reported.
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
      SwipeRecyclerView srvTaskList = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast comes after all the lookups, so a root of the wrong type fails with
      // ClassCastException only after every child has been found.
      return new DialogGuideTaskInfoListLayoutBinding((RelativeLayout) rootView, ivCloseTaskDialog,
          ivTaskGold, llTaskGold, llTaskTop, srvTaskList, tvTaskGold, tvTaskTip, vTaskCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
