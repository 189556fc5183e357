/*
 * Wraps the view tree of dialog_new_task_reward_gold_layout in final typed fields. The inflate
 * overloads inflate that layout and pass its root to bind. bind looks up iv_gold and tv_gold and
 * reuses the root itself as rootLayout. If either child is absent, bind throws a
 * NullPointerException that names it.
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

public final class DialogNewTaskRewardGoldLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGold;

  /**
   * Same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvGold;

  public DialogNewTaskRewardGoldLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGold, @NonNull RelativeLayout rootLayout, @NonNull TextView tvGold) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.rootLayout = rootLayout;
    this.tvGold = tvGold;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewTaskRewardGoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only supplies layout params during inflation; attaching happens through addView
   * and needs a non-null parent.
   */
  @NonNull
  public static DialogNewTaskRewardGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_task_reward_gold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewTaskRewardGoldLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout; tv_gold has not been
      // checked yet at that point.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      return new DialogNewTaskRewardGoldLayoutBinding((RelativeLayout) rootView, ivGold, rootLayout,
          tvGold);
    }
    // If iv_gold is missing, id still holds R.id.iv_gold and the message ends with its full name,
    // such as com.jalvilia.storyon:id/iv_gold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
