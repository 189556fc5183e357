/*
 * Gives typed access to the views of the item_offertask_main_layout row, whose root is an
 * ExposureLayout. inflate builds the tree and passes it to bind. bind casts the root first, then
 * looks up four descendants in order and throws naming the first missing ID. The root is stored as
 * both rootView and rootLayout, so the two fields refer to one view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.ExposureLayout;

public final class ItemOffertaskMainLayoutBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final CircleImageView taskIconImage;

  /**
   * Comes from the rl_root ID beneath the root, so it is a child RelativeLayout and not the view
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout taskRootLayout;

  @NonNull
  public final TextView taskNameText;

  @NonNull
  public final AppCompatTextView taskTagText;

  @NonNull
  public final ExposureLayout rootLayout;

  /**
   * The root must be passed twice, first as rootView and second as rootLayout0.
   */
  public ItemOffertaskMainLayoutBinding(@NonNull ExposureLayout rootView,
      @NonNull ExposureLayout rootLayout0, @NonNull CircleImageView taskIconImage,
      @NonNull RelativeLayout taskRootLayout, @NonNull TextView taskNameText,
      @NonNull AppCompatTextView taskTagText) {
    this.rootView = rootView;
    this.taskIconImage = taskIconImage;
    this.taskRootLayout = taskRootLayout;
    this.taskNameText = taskNameText;
    this.taskTagText = taskTagText;
    this.rootLayout = rootLayout0;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffertaskMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffertaskMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the row itself, and a given parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_offertask_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffertaskMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not an ExposureLayout throws
      // ClassCastException before any child is checked.
      final ExposureLayout rootLayout = (ExposureLayout) rootView;

      id = R.id.iv_task_icon;
      CircleImageView taskIconImage = ViewBindings.findChildViewById(rootView, id);
      if (taskIconImage == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout taskRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskRootLayout == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      TextView taskNameText = ViewBindings.findChildViewById(rootView, id);
      if (taskNameText == null) {
        break missingId;
      }

      id = R.id.tv_task_tag;
      // The assignment casts the found view, so tv_task_tag must be an AppCompatTextView or a
      // subclass of it.
      AppCompatTextView taskTagText = ViewBindings.findChildViewById(rootView, id);
      if (taskTagText == null) {
        break missingId;
      }

      return new ItemOffertaskMainLayoutBinding((ExposureLayout) rootView, rootLayout,
          taskIconImage, taskRootLayout, taskNameText, taskTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
