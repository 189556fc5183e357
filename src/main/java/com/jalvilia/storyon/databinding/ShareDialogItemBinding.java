/*
 * Binds the share_dialog_item layout, exposing its LinearLayout root, an ImageView, a nested
 * LinearLayout and a TextView. Inflate produces the view and hands it to bind. Bind finds the
 * three children by id and builds the binding only if all are present.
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

public final class ShareDialogItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareDialogItem;

  @NonNull
  public final LinearLayout llShareitem;

  @NonNull
  public final TextView tvShareDialogItem;

  public ShareDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareDialogItem, @NonNull LinearLayout llShareitem,
      @NonNull TextView tvShareDialogItem) {
    this.rootView = rootView;
    this.ivShareDialogItem = ivShareDialogItem;
    this.llShareitem = llShareitem;
    this.tvShareDialogItem = tvShareDialogItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the returned root stays detached, and parent is used only for
   * layout parameters. When it is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ShareDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Breaking out of the labeled block skips the constructor call and leaves id at the lookup
    // that failed. For example, id is R.id.ll_shareitem when the image is found but ll_shareitem
    // is not.
    missingId: {
      id = R.id.iv_share_dialog_item;
      ImageView ivShareDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (ivShareDialogItem == null) {
        break missingId;
      }

      id = R.id.ll_shareitem;
      LinearLayout llShareitem = ViewBindings.findChildViewById(rootView, id);
      if (llShareitem == null) {
        break missingId;
      }

      id = R.id.tv_share_dialog_item;
      TextView tvShareDialogItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDialogItem == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, after the three lookups, so a root of another
      // type raises a ClassCastException.
      return new ShareDialogItemBinding((LinearLayout) rootView, ivShareDialogItem, llShareitem,
          tvShareDialogItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
