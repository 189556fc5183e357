/*
 * Wraps the dialog_high_reward layout so callers get its root LinearLayout and four child views as
 * typed fields instead of repeated lookups. Callers either inflate the layout, optionally adding
 * it to a parent, or pass an already-inflated view to bind. Both paths end in bind, which resolves
 * every child by id before building the holder.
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

/**
 * Each field is final and set once in the constructor; none is looked up again later.
 */
public final class DialogHighRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinueReading;

  @NonNull
  public final TextView tvReadingReward;

  public DialogHighRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitleTv,
      @NonNull ImageView ivClose, @NonNull TextView tvContinueReading,
      @NonNull TextView tvReadingReward) {
    this.rootView = rootView;
    this.dialogTitleTv = dialogTitleTv;
    this.ivClose = ivClose;
    this.tvContinueReading = tvContinueReading;
    this.tvReadingReward = tvReadingReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout parameters. The view is
    // added by hand below, and passing attachToParent true with a null parent fails on the addView
    // call.
    View root = inflater.inflate(R.layout.dialog_high_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighRewardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. If a child is absent, the break leaves id
    // naming that child and skips the later lookups. For example, a missing iv_close is the id
    // reported.
    missingId: {
      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_continue_reading;
      TextView tvContinueReading = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueReading == null) {
        break missingId;
      }

      id = R.id.tv_reading_reward;
      TextView tvReadingReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReadingReward == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root throws
      // ClassCastException.
      return new DialogHighRewardBinding((LinearLayout) rootView, dialogTitleTv, ivClose,
          tvContinueReading, tvReadingReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
