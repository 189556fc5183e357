/*
 * Binds the dialog_reward_point_layout resource to typed fields for its icon and text, with the
 * RelativeLayout root. inflate loads the layout and passes the root to bind, which finds each
 * child by id; callers may also call bind directly on a view already inflated from this layout.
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

public final class DialogRewardPointLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView rewardPointIcon;

  @NonNull
  public final TextView rewardPointText;

  public DialogRewardPointLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rewardPointIcon, @NonNull TextView rewardPointText) {
    this.rootView = rootView;
    this.rewardPointIcon = rewardPointIcon;
    this.rewardPointText = rewardPointText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no container layout params until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static DialogRewardPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, so the inflater returns the layout's own root;
    // the parent, if given, only supplies layout params. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_reward_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardPointLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just searched, so
    // the exception below names the first missing view.
    missingId: {
      id = R.id.iv_reward_point;
      ImageView rewardPointIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointIcon == null) {
        break missingId;
      }

      id = R.id.tv_reward_point;
      TextView rewardPointText = ViewBindings.findChildViewById(rootView, id);
      if (rewardPointText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogRewardPointLayoutBinding((RelativeLayout) rootView, rewardPointIcon,
          rewardPointText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
