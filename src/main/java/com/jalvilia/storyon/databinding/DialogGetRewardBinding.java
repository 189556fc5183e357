/*
 * Binds the dialog_get_reward layout: a LinearLayout root with an ImageView found by iv_close, two
 * RelativeLayouts found by rl_coupon and rl_jifen, and six TextViews. Callers normally go through
 * inflate, which creates the tree from the layout resource and passes its root to bind. bind
 * resolves the nine children in declaration order and stops at the first absent one, throwing with
 * that id's name, so a binding it returns has every field filled. getRoot returns the same
 * LinearLayout that bind cast from the inflated view.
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

public final class DialogGetRewardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlJifen;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvJifenName;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor stores the references as given; only bind enforces that each is non-null, so
   * direct construction relies on the caller passing views it has already found.
   */
  public DialogGetRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlJifen, @NonNull TextView tvDate,
      @NonNull TextView tvDiscount, @NonNull TextView tvGet, @NonNull TextView tvJifen,
      @NonNull TextView tvJifenName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlCoupon = rlCoupon;
    this.rlJifen = rlJifen;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvGet = tvGet;
    this.tvJifen = tvJifen;
    this.tvJifenName = tvJifenName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater gets parent only for layout
    // params, and addView attaches the root afterwards so bind sees the root itself.
    View root = inflater.inflate(R.layout.dialog_get_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetRewardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // With nine lookups, a layout lacking both tv_date and tv_name reports only tv_date, because
    // the block is left at the fourth check and the ninth is never reached.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_coupon;
      RelativeLayout rlCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rlCoupon == null) {
        break missingId;
      }

      id = R.id.rl_jifen;
      RelativeLayout rlJifen = ViewBindings.findChildViewById(rootView, id);
      if (rlJifen == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_jifen_name;
      TextView tvJifenName = ViewBindings.findChildViewById(rootView, id);
      if (tvJifenName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; the six TextViews share one
      // type, so swapping two would compile and quietly bind the wrong views.
      return new DialogGetRewardBinding((LinearLayout) rootView, ivClose, rlCoupon, rlJifen, tvDate,
          tvDiscount, tvGet, tvJifen, tvJifenName, tvName);
    }
    // id still holds the failed lookup's value, e.g. com.jalvilia.storyon:id/tv_date for the case
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
