/*
 * Gives typed access to the views of dialog_notification_layout, whose root is a FrameLayout.
 * inflate creates the tree and calls bind. bind resolves two ImageViews and three TextViews by id
 * and wraps them together with the root. If any child is absent, bind throws a
 * NullPointerException naming the first one it could not find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogNotificationLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView tvGoOpen;

  @NonNull
  public final TextView tvNotificationContent;

  @NonNull
  public final TextView tvNotificationTip;

  /**
   * Several parameters share a type, so swapping, say, ivCloseDialog and ivNotification still
   * compiles; bind passes them in declaration order.
   */
  public DialogNotificationLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivNotification,
      @NonNull TextView tvGoOpen, @NonNull TextView tvNotificationContent,
      @NonNull TextView tvNotificationTip) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivNotification = ivNotification;
    this.tvGoOpen = tvGoOpen;
    this.tvNotificationContent = tvNotificationContent;
    this.tvNotificationTip = tvNotificationTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after being inflated with attach set to false.
   */
  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order iv_close_dialog, iv_notification, tv_go_open, tv_notification_cotent,
   * tv_notification_tip, and only the first missing one is reported.
   */
  @NonNull
  public static DialogNotificationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tv_go_open;
      TextView tvGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvGoOpen == null) {
        break missingId;
      }

      // The id spelled tv_notification_cotent is the one resolved here, and its view becomes the
      // tvNotificationContent field.
      id = R.id.tv_notification_cotent;
      TextView tvNotificationCotent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationCotent == null) {
        break missingId;
      }

      id = R.id.tv_notification_tip;
      TextView tvNotificationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child was found; a root of another
      // type throws ClassCastException.
      return new DialogNotificationLayoutBinding((FrameLayout) rootView, ivCloseDialog,
          ivNotification, tvGoOpen, tvNotificationCotent, tvNotificationTip);
    }
    // The message uses the resource's full name, such as com.jalvilia.storyon:id/tv_go_open when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
