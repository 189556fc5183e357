/*
 * Gives typed access to the views of the dialog_vip_offer_layout layout. Its FrameLayout root
 * holds an ImageView, two LinearLayouts, a RelativeLayout and eight TextViews. inflate builds the
 * tree from the layout resource and passes its root to bind. bind resolves twelve children by ID
 * in field order and builds the binding only when every one is found. A caller may instead hand
 * bind a tree it inflated itself, as long as that tree has the same IDs and view types.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogVipOfferLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final LinearLayout llTimeVip;

  /**
   * Typed as LinearLayout, as is its lookup in bind, so the view with ID rl_time_price must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout rlTimePrice;

  @NonNull
  public final RelativeLayout rlVipInfo;

  @NonNull
  public final TextView tvAutomatically;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvOfferPrice;

  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVipOffer;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvVipTitle;

  public DialogVipOfferLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull LinearLayout llTimeVip,
      @NonNull LinearLayout rlTimePrice, @NonNull RelativeLayout rlVipInfo,
      @NonNull TextView tvAutomatically, @NonNull TextView tvContinue,
      @NonNull TextView tvOfferPrice, @NonNull TextView tvPriceMonth, @NonNull TextView tvTime,
      @NonNull TextView tvVipOffer, @NonNull TextView tvVipTime, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.llTimeVip = llTimeVip;
    this.rlTimePrice = rlTimePrice;
    this.rlVipInfo = rlVipInfo;
    this.tvAutomatically = tvAutomatically;
    this.tvContinue = tvContinue;
    this.tvOfferPrice = tvOfferPrice;
    this.tvPriceMonth = tvPriceMonth;
    this.tvTime = tvTime;
    this.tvVipOffer = tvVipOffer;
    this.tvVipTime = tvVipTime;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent, when present, only gives the root its
    // layout params. Attaching is done below and needs a non-null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_vip_offer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipOfferLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on a break it still names the view that was
    // missing. For example, if only tv_offer_price is absent, the six lookups before it succeed
    // and the exception names tv_offer_price.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.ll_time_vip;
      LinearLayout llTimeVip = ViewBindings.findChildViewById(rootView, id);
      if (llTimeVip == null) {
        break missingId;
      }

      id = R.id.rl_time_price;
      // findChildViewById is generic, so this assignment casts to LinearLayout. A view of another
      // type with this ID throws ClassCastException, not the missing-view error.
      LinearLayout rlTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlTimePrice == null) {
        break missingId;
      }

      id = R.id.rl_vip_info;
      RelativeLayout rlVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVipInfo == null) {
        break missingId;
      }

      id = R.id.tv_automatically;
      TextView tvAutomatically = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomatically == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_offer_price;
      TextView tvOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_month;
      TextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Every view is passed in the constructor's parameter order, and the root must be a
      // FrameLayout for the cast to succeed.
      return new DialogVipOfferLayoutBinding((FrameLayout) rootView, ivCloseDialog, llTimeVip,
          rlTimePrice, rlVipInfo, tvAutomatically, tvContinue, tvOfferPrice, tvPriceMonth, tvTime,
          tvVipOffer, tvVipTime, tvVipTitle);
    }
    // The ID is turned into its resource name for a readable message, and the failure is reported
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
