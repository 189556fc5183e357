/*
 * Binds the guide_task_view_layout layout to six required child views under a RelativeLayout root.
 * The static methods form one path: inflate(inflater) calls the three-argument inflate with no
 * parent. That method inflates detached, optionally adds the root to the parent, and calls bind.
 * bind checks the ids in declaration order and, at the first missing one, throws a
 * NullPointerException whose message carries the resource name.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class GuideTaskViewLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivCloseGuide;

  @NonNull
  public final LinearLayout llGoTask;

  @NonNull
  public final RelativeLayout llGuideTask;

  @NonNull
  public final TextView tvGoTask;

  @NonNull
  public final TextView tvTaskGold;

  @NonNull
  public final TextView tvTaskTitle;

  public GuideTaskViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseGuide, @NonNull LinearLayout llGoTask,
      @NonNull RelativeLayout llGuideTask, @NonNull TextView tvGoTask,
      @NonNull TextView tvTaskGold, @NonNull TextView tvTaskTitle) {
    this.root = rootView;
    this.ivCloseGuide = ivCloseGuide;
    this.llGoTask = llGoTask;
    this.llGuideTask = llGuideTask;
    this.tvGoTask = tvGoTask;
    this.tvTaskGold = tvTaskGold;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static GuideTaskViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideTaskViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation here is detached and the addView below does the attaching, attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.guide_task_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideTaskViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout lacking only tv_task_gold passes the first four checks and breaks with id
    // set to R.id.tv_task_gold, so the message ends with that name; tv_task_title is never
    // checked.
    missingId: {
      id = R.id.iv_close_guide;
      ImageView ivCloseGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseGuide == null) {
        break missingId;
      }

      id = R.id.ll_go_task;
      LinearLayout llGoTask = ViewBindings.findChildViewById(rootView, id);
      if (llGoTask == null) {
        break missingId;
      }

      id = R.id.ll_guide_task;
      RelativeLayout llGuideTask = ViewBindings.findChildViewById(rootView, id);
      if (llGuideTask == null) {
        break missingId;
      }

      id = R.id.tv_go_task;
      TextView tvGoTask = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTask == null) {
        break missingId;
      }

      id = R.id.tv_task_gold;
      TextView tvTaskGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGold == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups return non-null; the root is cast to RelativeLayout
      // here.
      return new GuideTaskViewLayoutBinding((RelativeLayout) rootView, ivCloseGuide, llGoTask,
          llGuideTask, tvGoTask, tvTaskGold, tvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
