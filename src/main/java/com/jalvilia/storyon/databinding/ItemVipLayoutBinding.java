/*
 * Wraps an inflated VIP plan item and exposes its price, offer, countdown and selection views as
 * final fields. inflate creates the view from the item layout and hands it to bind. bind looks up
 * each required child by id in a fixed order and stops at the first missing one to report it. The
 * root RelativeLayout is stored twice, as rootView and as rlContainer, while rlRoot is a separate
 * child found by its own id.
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

public final class ItemVipLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llOfferPrice;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Holds the same view as rootView when the binding is built through bind.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Looked up by id as a child under the root; it is not the root view, which is held by rootView
   * and rlContainer.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlTimePrice;

  @NonNull
  public final TextView tvAutomatically;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMin;

  @NonNull
  public final TextView tvCountdownSec;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvVipOffer;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Assigns each argument to its field without checks; bind passes the root for both rootView and
   * rlContainer.
   */
  public ItemVipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llDown, @NonNull LinearLayout llOfferPrice,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlRoot,
      @NonNull RelativeLayout rlTimePrice, @NonNull TextView tvAutomatically,
      @NonNull TextView tvCountdownHour, @NonNull TextView tvCountdownMin,
      @NonNull TextView tvCountdownSec, @NonNull TextView tvOfferPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceMonth, @NonNull TextView tvVipOffer, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llDown = llDown;
    this.llOfferPrice = llOfferPrice;
    this.rlBg = rlBg;
    this.rlContainer = rlContainer;
    this.rlRoot = rlRoot;
    this.rlTimePrice = rlTimePrice;
    this.tvAutomatically = tvAutomatically;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMin = tvCountdownMin;
    this.tvCountdownSec = tvCountdownSec;
    this.tvOfferPrice = tvOfferPrice;
    this.tvPrice = tvPrice;
    this.tvPriceMonth = tvPriceMonth;
    this.tvVipOffer = tvVipOffer;
    this.tvVipTime = tvVipTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with a null parent, no parent layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; addView below attaches the view when asked,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing ID is reported.
    int id;
    // Each step sets id before searching under rootView, and a null result breaks out with id
    // still naming that view. For example, if iv_select and tv_price are both missing, only
    // iv_select is reported, because it is checked first and the later lookups never run.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_down;
      LinearLayout llDown = ViewBindings.findChildViewById(rootView, id);
      if (llDown == null) {
        break missingId;
      }

      id = R.id.ll_offer_price;
      LinearLayout llOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (llOfferPrice == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so a root that is not a RelativeLayout
      // throws ClassCastException before any later view is checked.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.rl_time_price;
      RelativeLayout rlTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlTimePrice == null) {
        break missingId;
      }

      id = R.id.tv_automatically;
      TextView tvAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomatically == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hour;
      TextView tvCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tv_countdown_min;
      TextView tvCountdownMin = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMin == null) {
        break missingId;
      }

      id = R.id.tv_countdown_sec;
      TextView tvCountdownSec = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSec == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_month;
      TextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tv_vip_offer;
      TextView tvVipOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvVipOffer == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // rlContainer fills both the rootView slot and the rlContainer slot, so getRoot and
      // rlContainer return the same view.
      return new ItemVipLayoutBinding(rlContainer, ivSelect, llDown, llOfferPrice, rlBg,
          rlContainer, rlRoot,
          rlTimePrice, tvAutomatically, tvCountdownHour, tvCountdownMin, tvCountdownSec,
          tvOfferPrice, tvPrice, tvPriceMonth, tvVipOffer, tvVipTime);
    }
    // A missing required view throws NullPointerException naming its id.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
