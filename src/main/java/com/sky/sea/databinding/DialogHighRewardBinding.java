/*
 * Binds the dialog_high_reward resource to its LinearLayout root, three required TextViews and one
 * ImageView. Either inflate overload builds the layout and passes it to bind. bind looks up
 * dialog_title_tv, iv_close, tv_continue_reading and tv_reading_reward in that order and
 * constructs the binding only when all four are present. The first missing id is named in a
 * NullPointerException, so a returned binding has no null fields.
 */
package com.sky.sea.databinding;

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

import com.pointsculture.funflip.R;

public final class DialogHighRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContinueReading;

  @NonNull
  public final TextView tvReadingReward;

  /**
   * Private; bind supplies every argument after checking it for null. Because the fields are
   * final, the same views stay held for the binding's lifetime.
   */
  private DialogHighRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitleTv,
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
    // Passing parent with attachToRoot false lets the layout params be resolved against the parent
    // while the returned View stays the layout root. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_high_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighRewardBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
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

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new DialogHighRewardBinding((LinearLayout) rootView, dialogTitleTv, ivClose,
          tvContinueReading, tvReadingReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
