/*
 * Gives typed access to the views of the item_offertask_list_layout row, whose root is a
 * RelativeLayout. inflate creates the tree and hands it to bind. bind looks up seven descendants
 * in a fixed order and throws on the first absent one. Otherwise it passes all seven, with the
 * root, to the constructor. The fields are final and set once, so the object stays tied to one
 * view tree.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemOffertaskListLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final LinearLayout offerRightLayout;

  /**
   * Found by ID beneath the root, so it is a separate RelativeLayout from rootView.
   */
  @NonNull
  public final RelativeLayout offerLayout;

  @NonNull
  public final TextView offerTagText;

  @NonNull
  public final TextView offerGoldText;

  @NonNull
  public final TextView offerInfoText;

  @NonNull
  public final TextView offerStateText;

  public ItemOffertaskListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView offerImage, @NonNull LinearLayout offerRightLayout,
      @NonNull RelativeLayout offerLayout, @NonNull TextView offerTagText,
      @NonNull TextView offerGoldText, @NonNull TextView offerInfoText,
      @NonNull TextView offerStateText) {
    this.rootView = rootView;
    this.offerImage = offerImage;
    this.offerRightLayout = offerRightLayout;
    this.offerLayout = offerLayout;
    this.offerTagText = offerTagText;
    this.offerGoldText = offerGoldText;
    this.offerInfoText = offerInfoText;
    this.offerStateText = offerStateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffertaskListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffertaskListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the row and not the parent, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_offertask_list_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffertaskListLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the error after a break can name it.
    int id;
    missingId: {
      id = R.id.iv_offertask;
      // findChildViewById skips rootView itself and returns null when no descendant matches. The
      // result is cast to the variable's type on assignment.
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.ll_offertask_right;
      LinearLayout offerRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerRightLayout == null) {
        break missingId;
      }

      id = R.id.rl_offer;
      RelativeLayout offerLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.tv_offer_tag;
      TextView offerTagText = ViewBindings.findChildViewById(rootView, id);
      if (offerTagText == null) {
        break missingId;
      }

      id = R.id.tv_offertask_gold;
      TextView offerGoldText = ViewBindings.findChildViewById(rootView, id);
      if (offerGoldText == null) {
        break missingId;
      }

      id = R.id.tv_offertask_info;
      TextView offerInfoText = ViewBindings.findChildViewById(rootView, id);
      if (offerInfoText == null) {
        break missingId;
      }

      id = R.id.tv_offertask_state;
      TextView offerStateText = ViewBindings.findChildViewById(rootView, id);
      if (offerStateText == null) {
        break missingId;
      }

      // The root cast happens here, after all seven lookups, so a missing child is reported before
      // a wrong root type would be.
      return new ItemOffertaskListLayoutBinding((RelativeLayout) rootView, offerImage,
          offerRightLayout, offerLayout, offerTagText, offerGoldText, offerInfoText,
          offerStateText);
    }
    // Converts the failed numeric ID to its resource name, for example one ending in
    // id/tv_offertask_gold when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
