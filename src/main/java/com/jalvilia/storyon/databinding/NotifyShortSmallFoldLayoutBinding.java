/*
 * Binds a notification layout whose root is a LinearLayout, holding three images, an inner
 * LinearLayout and two text views as final fields. The inflate overloads build the tree from
 * R.layout.notify_short_small_fold_layout and pass it to bind. bind resolves the children by id in
 * order and throws naming the first id not found. The root is stored twice, as rootView and as
 * llContainer.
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

public final class NotifyShortSmallFoldLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotifySmall;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * bind sets this to the same object as rootView, so changes through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvNotifyContentSmall;

  @NonNull
  public final TextView tvNotifyTitleSmall;

  public NotifyShortSmallFoldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotifySmall, @NonNull ImageView ivPlay, @NonNull ImageView ivTag,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llContainer,
      @NonNull TextView tvNotifyContentSmall, @NonNull TextView tvNotifyTitleSmall) {
    this.rootView = rootView;
    this.ivNotifySmall = ivNotifySmall;
    this.ivPlay = ivPlay;
    this.ivTag = ivTag;
    this.llCenter = llCenter;
    this.llContainer = llContainer;
    this.tvNotifyContentSmall = tvNotifyContentSmall;
    this.tvNotifyTitleSmall = tvNotifyTitleSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyShortSmallFoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyShortSmallFoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. attachToParent true needs a non-null parent, since
    // addView below is called on it.
    View root = inflater.inflate(R.layout.notify_short_small_fold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyShortSmallFoldLayoutBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // The break leaves the block at the first absent child. For example, if iv_play is missing, id
    // is R.id.iv_play when the block exits, and the message carries that id's name.
    missingId: {
      id = R.id.iv_notify_small;
      ImageView ivNotifySmall = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifySmall == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      // llContainer is not looked up by id because the root itself serves as the container. No
      // missing-view check applies, and id is left unchanged at this step.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_notify_content_small;
      TextView tvNotifyContentSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContentSmall == null) {
        break missingId;
      }

      id = R.id.tv_notify_title_small;
      TextView tvNotifyTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitleSmall == null) {
        break missingId;
      }

      // Casting the root a second time assumes it is a LinearLayout; the same cast above would
      // already have thrown ClassCastException otherwise.
      return new NotifyShortSmallFoldLayoutBinding((LinearLayout) rootView, ivNotifySmall, ivPlay,
          ivTag, llCenter, llContainer, tvNotifyContentSmall, tvNotifyTitleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
