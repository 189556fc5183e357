/*
 * Binds the dialog_get_vip layout to typed fields: its LinearLayout root plus the TextViews with
 * ids cancel_tv, dialog_title_tv and ok_tv. inflate builds the view tree and bind fills the
 * fields, checking each id in turn and throwing on the first absent one. The class has the same
 * shape as DialogGetVip2Binding and differs only in the layout resource it inflates.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogGetVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView okTv;

  public DialogGetVipBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView dialogTitleTv, @NonNull TextView okTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.dialogTitleTv = dialogTitleTv;
    this.okTv = okTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's false flag keeps it from attaching, so the inflated view itself is what
    // reaches bind; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetVipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Order matters only for the error: if dialog_title_tv and ok_tv are both absent, the message
    // names dialog_title_tv, the first failed check.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.ok_tv;
      TextView okTv = ViewBindings.findChildViewById(rootView, id);
      if (okTv == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a missing child is reported before a
      // non-LinearLayout root would throw ClassCastException.
      return new DialogGetVipBinding((LinearLayout) rootView, cancelTv, dialogTitleTv, okTv);
    }
    // A missing required view throws NullPointerException naming its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
