/*
 * Gives typed access to the views of the dialog_unsupport_county_layout layout: a FrameLayout root
 * holding two ImageViews and two TextViews. Both inflate overloads inflate that layout and hand
 * the root to bind. bind finds each child by ID in a fixed order and builds the binding from them.
 * bind can also be called on a view inflated elsewhere, as long as its tree holds all four IDs.
 * All fields are final, so a binding keeps the same view references for its whole life.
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

public final class DialogUnsupportCountyLayoutBinding implements ViewBinding {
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

  public DialogUnsupportCountyLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ImageView ivNotification,
      @NonNull TextView tvGoOpen, @NonNull TextView tvNotificationContent) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivNotification = ivNotification;
    this.tvGoOpen = tvGoOpen;
    this.tvNotificationContent = tvNotificationContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnsupportCountyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnsupportCountyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only lends layout params here.
    // Attaching happens below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_unsupport_county_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnsupportCountyLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so leaving the labeled block names the first missing view in
    // lookup order.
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

      id = R.id.tv_notification_cotent;
      TextView tvNotificationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogUnsupportCountyLayoutBinding((FrameLayout) rootView, ivCloseDialog,
          ivNotification, tvGoOpen, tvNotificationContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
