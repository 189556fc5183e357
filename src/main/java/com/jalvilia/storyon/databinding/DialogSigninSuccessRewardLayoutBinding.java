/*
 * Gives the dialog_signin_success_reward_layout layout a RelativeLayout root plus fields for a
 * close image and two text views. Inflation hands the new root to bind. bind checks iv_dlg_close,
 * tv_ok and tv_tips in that order and throws on the first one it cannot find instead of returning
 * a partial binding.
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

public final class DialogSigninSuccessRewardLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView tipsText;

  /**
   * Assigns the views without checks; only bind confirms that they came from this layout.
   */
  public DialogSigninSuccessRewardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView okText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.okText = okText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigninSuccessRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigninSuccessRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the layout's root is returned; the manual addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_signin_success_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigninSuccessRewardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so an early break leaves behind the ID that failed.
    missingId: {
      id = R.id.iv_dlg_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new DialogSigninSuccessRewardLayoutBinding((RelativeLayout) rootView, closeImage,
          okText, tipsText);
    }
    // Example: if iv_dlg_close is absent, no further lookup runs and the message names the
    // iv_dlg_close resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
