/*
 * Gives typed access to the dialog_get_vip2 layout, a LinearLayout root with TextViews found by
 * cancel_tv, dialog_title_tv and ok_tv, the same three ids that DialogFollowBinding and
 * DialogGetVipBinding use. The two inflate overloads converge on the three-argument one, which
 * inflates and then calls bind. bind resolves the ids in that order and constructs only after all
 * succeed, so a missing view ends in a NullPointerException rather than a binding with null
 * fields.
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

public final class DialogGetVip2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView okTv;

  public DialogGetVip2Binding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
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
  public static DialogGetVip2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root-level layout_ attributes are not turned into layout params, and the
    // returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetVip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; it must be non-null if attachToParent
    // is true, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_get_vip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetVip2Binding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // Each step overwrites id before its lookup, so on break id names exactly the view that was
    // not found; if only ok_tv is missing, the message names ok_tv.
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

      // bind requires a LinearLayout root; any other root type throws ClassCastException at this
      // cast.
      return new DialogGetVip2Binding((LinearLayout) rootView, cancelTv, dialogTitleTv, okTv);
    }
    // A missing required view throws NullPointerException naming its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
