/*
 * Binds the view_float_award_layout layout: a RelativeLayout root with a close image, a gold box
 * image, the rl_gold_box RelativeLayout and an award text view. inflate produces the tree
 * unattached and adds it to the parent on request. bind looks up the four children in order and
 * throws with the first missing id's resource name.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewFloatAwardLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBoxClose;

  @NonNull
  public final ImageView ivGoldBox;

  /**
   * A nested RelativeLayout found by id, distinct from rootView.
   */
  @NonNull
  public final RelativeLayout rlGoldBox;

  @NonNull
  public final AppCompatTextView tvAward;

  public ViewFloatAwardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBoxClose, @NonNull ImageView ivGoldBox,
      @NonNull RelativeLayout rlGoldBox, @NonNull AppCompatTextView tvAward) {
    this.rootView = rootView;
    this.ivBoxClose = ivBoxClose;
    this.ivGoldBox = ivGoldBox;
    this.rlGoldBox = rlGoldBox;
    this.tvAward = tvAward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatAwardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatAwardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater does not attach. attachToParent then decides whether addView
    // runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_float_award_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatAwardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_box_close;
      ImageView ivBoxClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBoxClose == null) {
        break missingId;
      }

      id = R.id.iv_gold_box;
      ImageView ivGoldBox = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldBox == null) {
        break missingId;
      }

      id = R.id.rl_gold_box;
      // The found view is assigned to the declared local type, so a view with this id but of
      // another type fails with ClassCastException, not the missing-id error.
      RelativeLayout rlGoldBox = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldBox == null) {
        break missingId;
      }

      id = R.id.tv_award;
      AppCompatTextView tvAward = ViewBindings.findChildViewById(rootView, id);
      if (tvAward == null) {
        break missingId;
      }

      return new ViewFloatAwardLayoutBinding((RelativeLayout) rootView, ivBoxClose, ivGoldBox,
          rlGoldBox, tvAward);
    }
    // Reached only through a break, with id set to the view that was not found; getResourceName
    // then builds the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
