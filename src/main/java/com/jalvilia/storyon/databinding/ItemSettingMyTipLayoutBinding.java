/*
 * Binds item_setting_my_tip_layout, a LinearLayout row holding a leading image, a MarqueeTextView
 * and a text view. Inflation builds the tree detached and attaches it only when asked. bind looks
 * up the three children in order and throws with the name of the first absent one.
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
import com.jalvilia.widget.MarqueeTextView;

public final class ItemSettingMyTipLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftTip;

  @NonNull
  public final MarqueeTextView tvItemTip;

  @NonNull
  public final TextView tvOpen;

  /**
   * Stores views already resolved by bind; nothing here checks that they are children of rootView.
   */
  public ItemSettingMyTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftTip, @NonNull MarqueeTextView tvItemTip, @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivLeftTip = ivLeftTip;
    this.tvItemTip = tvItemTip;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMyTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMyTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root itself, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_setting_my_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingMyTipLayoutBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_left_tip;
      ImageView ivLeftTip = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTip == null) {
        break missingId;
      }

      id = R.id.tv_item_tip;
      // The lookup casts to MarqueeTextView on assignment, so a tv_item_tip of another view type
      // throws ClassCastException instead of reaching the missing-view path.
      MarqueeTextView tvItemTip = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTip == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemSettingMyTipLayoutBinding((LinearLayout) rootView, ivLeftTip, tvItemTip,
          tvOpen);
    }
    // For example, if only tv_open is missing, id still holds R.id.tv_open, so the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
