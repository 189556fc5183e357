/*
 * Binds dialog_being_banned_layout, whose root is a RelativeLayout, to typed fields for its five
 * required child views plus the root. inflate creates the tree and passes the root to bind, which
 * checks the children in order and throws naming the first missing id.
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

public final class DialogBeingBannedLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDlgClose;

  @NonNull
  public final ImageView ivNotificationTip;

  /**
   * Refers to the same RelativeLayout object as rootView, because bind fills both from the one
   * root view instead of looking up an id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBeingBanned;

  @NonNull
  public final TextView tvMuteTip;

  @NonNull
  public final TextView tvOpen;

  public DialogBeingBannedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDlgClose, @NonNull ImageView ivNotificationTip,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvBeingBanned,
      @NonNull TextView tvMuteTip, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivDlgClose = ivDlgClose;
    this.ivNotificationTip = ivNotificationTip;
    this.rootLayout = rootLayout;
    this.tvBeingBanned = tvBeingBanned;
    this.tvMuteTip = tvMuteTip;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBeingBannedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBeingBannedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the layout's own root, not parent, is returned for bind. A
    // parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_being_banned_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, and the view stays attached even
      // if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBeingBannedLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.iv_dlg_close;
      ImageView ivDlgClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDlgClose == null) {
        break missingId;
      }

      id = R.id.iv_notification_tip;
      ImageView ivNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationTip == null) {
        break missingId;
      }

      // A cast rather than a lookup, since rootLayout is the root itself. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first two lookups have passed, so
      // a missing iv_dlg_close is reported before a wrong root type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_being_banned;
      TextView tvBeingBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBeingBanned == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView tvMuteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      return new DialogBeingBannedLayoutBinding((RelativeLayout) rootView, ivDlgClose,
          ivNotificationTip, rootLayout, tvBeingBanned, tvMuteTip, tvOpen);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
