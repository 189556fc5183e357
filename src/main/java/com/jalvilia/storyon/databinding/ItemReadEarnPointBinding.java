/*
 * Wraps an inflated item_read_earn_point layout so callers reach its six child views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and stops at the first one missing. When all are present it
 * returns a binding whose getRoot is the RelativeLayout root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemReadEarnPointBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNewTaskState;

  @NonNull
  public final TextView tvNewTaskGold;

  @NonNull
  public final TextView tvNewTaskName;

  @NonNull
  public final View vLeftNewTask;

  @NonNull
  public final View vNewTaskTriangle;

  @NonNull
  public final View vRightNewTask;

  /**
   * Stores views that bind has already resolved. Nothing here checks that they are children of
   * rootView, so a direct caller must pass matching views.
   */
  public ItemReadEarnPointBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNewTaskState,
      @NonNull TextView tvNewTaskGold, @NonNull TextView tvNewTaskName, @NonNull View vLeftNewTask,
      @NonNull View vNewTaskTriangle, @NonNull View vRightNewTask) {
    this.rootView = rootView;
    this.ivNewTaskState = ivNewTaskState;
    this.tvNewTaskGold = tvNewTaskGold;
    this.tvNewTaskName = tvNewTaskName;
    this.vLeftNewTask = vLeftNewTask;
    this.vNewTaskTriangle = vNewTaskTriangle;
    this.vRightNewTask = vRightNewTask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadEarnPointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the new row detached, and its root layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadEarnPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent makes the inflater return the layout's own root
    // rather than the parent, which bind needs. The parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_read_earn_point, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadEarnPointBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id.
    int id;
    // Each failed lookup jumps out of the labeled block to the single throw below, with id still
    // holding the id that was not found. Children are checked in field order, so only the first
    // missing one is reported.
    missingId: {
      id = R.id.iv_new_task_state;
      ImageView ivNewTaskState = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTaskState == null) {
        break missingId;
      }

      id = R.id.tv_new_task_gold;
      TextView tvNewTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_new_task_name;
      TextView tvNewTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTaskName == null) {
        break missingId;
      }

      id = R.id.v_left_new_task;
      View vLeftNewTask = ViewBindings.findChildViewById(rootView, id);
      if (vLeftNewTask == null) {
        break missingId;
      }

      id = R.id.v_new_task_triangle;
      View vNewTaskTriangle = ViewBindings.findChildViewById(rootView, id);
      if (vNewTaskTriangle == null) {
        break missingId;
      }

      id = R.id.v_right_new_task;
      View vRightNewTask = ViewBindings.findChildViewById(rootView, id);
      if (vRightNewTask == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemReadEarnPointBinding((RelativeLayout) rootView, ivNewTaskState, tvNewTaskGold,
          tvNewTaskName, vLeftNewTask, vNewTaskTriangle, vRightNewTask);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. For
    // example, if tv_new_task_gold is absent, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
