/*
 * Binds the dialog_free_ad_success_layout layout, exposing its LinearLayout root and the two
 * TextViews found under it by tv_ok and tv_reward_gold. Inflation goes through bind, which checks
 * both ids before constructing, so callers get either a complete binding or a NullPointerException
 * naming the first id that is absent.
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

public final class DialogFreeAdSuccessLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvRewardGold;

  public DialogFreeAdSuccessLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOk,
      @NonNull TextView tvRewardGold) {
    this.rootView = rootView;
    this.tvOk = tvOk;
    this.tvRewardGold = tvRewardGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeAdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the returned root is detached and must be
    // added to a window or view by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeAdSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_free_ad_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeAdSuccessLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // tv_ok is checked first, so if both views are absent only tv_ok is named in the error.
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reward_gold;
      TextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      return new DialogFreeAdSuccessLayoutBinding((LinearLayout) rootView, tvOk, tvRewardGold);
    }
    // getResourceName turns the int id into its full name for the message, e.g.
    // com.jalvilia.storyon:id/tv_reward_gold when only the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
