/*
 * Wraps an inflated VIP plan item that has price, offer and selection views but none of the
 * countdown views, keeping each as a final field. inflate builds the view from its layout and
 * passes it to bind. bind resolves each child by id in a fixed order and throws naming the first
 * missing id. As in the fuller VIP item, the root RelativeLayout is stored both as rootView and as
 * rlContainer.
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

public final class ItemVipTwoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llOfferPrice;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * bind sets this to the root itself, so it matches what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlRoot;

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
   * Fields are assigned straight from the arguments and nothing here checks them, so direct
   * callers must pass the right views.
   */
  public ItemVipTwoLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llOfferPrice, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvOfferPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceMonth, @NonNull TextView tvVipOffer, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llOfferPrice = llOfferPrice;
    this.rlBg = rlBg;
    this.rlContainer = rlContainer;
    this.rlRoot = rlRoot;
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
  public static ItemVipTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses the parent only for layout params; addView then
    // attaches the view, and a true flag with a null parent cannot be satisfied.
    View root = inflater.inflate(R.layout.item_vip_two_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTwoLayoutBinding bind(@NonNull View rootView) {
    // Every required child must be present; otherwise the missing ID is reported.
    int id;
    // Lookups run in order from iv_select to tv_vip_time, with id reassigned before each one. A
    // break leaves id on the first missing view, and the views after it go unchecked.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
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

      // Cast instead of looked up: the root serves as rlContainer, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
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

      // rlContainer is passed as both the first and the fifth argument, so rootView and
      // rlContainer hold the same view.
      return new ItemVipTwoLayoutBinding(rlContainer, ivSelect, llOfferPrice, rlBg, rlContainer,
          rlRoot, tvOfferPrice, tvPrice, tvPriceMonth, tvVipOffer, tvVipTime);
    }
    // A missing required view throws NullPointerException naming its id.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing price view gives this text followed by its resource name in
    // package:id/tv_price form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
