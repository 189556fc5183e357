/*
 * Holds typed references to the views of the dialog_share_new layout, so callers can reach them
 * without their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID, casts the root, and returns one instance whose final
 * fields hold every view. It throws as soon as one ID cannot be found, so a partial binding is
 * never returned.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogShareNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout shareWithRewardLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not a separate child: bind fills it by casting the root, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final TextView checkBoxText;

  @NonNull
  public final TextView shareContentText;

  @NonNull
  public final TextView shareWithRewardText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the given views as-is, with no checks; only the bind path confirms that each one was
   * actually found in the layout.
   */
  public DialogShareNewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView closeImage, @NonNull LinearLayout checkboxLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout shareWithRewardLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout dialogLayout,
      @NonNull TextView checkBoxText, @NonNull TextView shareContentText,
      @NonNull TextView shareWithRewardText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.closeImage = closeImage;
    this.checkboxLayout = checkboxLayout;
    this.contentLayout = contentLayout;
    this.shareWithRewardLayout = shareWithRewardLayout;
    this.recyclerView = recyclerView;
    this.dialogLayout = dialogLayout;
    this.checkBoxText = checkBoxText;
    this.shareContentText = shareContentText;
    this.shareWithRewardText = shareWithRewardText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the layout's own root is returned; parent only supplies layout
    // params, and with attachToParent true it must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_share_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break out of the labeled block leaves the missing view's
    // ID in it and skips the return.
    int id;
    missingId: {
      id = R.id.iv_checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.ll_checkbox;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_share_with_reward;
      LinearLayout shareWithRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWithRewardLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById skips the view it is called on, so the root cannot be found by ID and is
      // cast directly; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout dialogLayout = (RelativeLayout) rootView;

      id = R.id.tv_checkbox;
      TextView checkBoxText = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxText == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView shareContentText = ViewBindings.findChildViewById(rootView, id);
      if (shareContentText == null) {
        break missingId;
      }

      id = R.id.tv_share_with_reward;
      TextView shareWithRewardText = ViewBindings.findChildViewById(rootView, id);
      if (shareWithRewardText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogShareNewBinding((RelativeLayout) rootView, checkBox, closeImage,
          checkboxLayout, contentLayout, shareWithRewardLayout, recyclerView, dialogLayout,
          checkBoxText, shareContentText, shareWithRewardText, titleText);
    }
    // Example: if only tv_title is absent, the first nine lookups succeed, the block breaks at the
    // last check, and id still equals R.id.tv_title, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
