/*
 * Wraps one inflated layout in a holder with typed, final references to its root LinearLayout and
 * eighteen child views: two check boxes, a frame, an image, six linear layouts and eight text
 * views. Callers can inflate the layout through one of the two inflate methods or hand an existing
 * root to bind. Both routes end in bind, which looks up each child by id. It builds the holder
 * only when all eighteen children are present and throws otherwise, so callers reach the views
 * through the public fields rather than searching for them.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class LayoutBalanceAdequateBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final CheckBox cbAgreePay;

  @NonNull
  public final FrameLayout flBottomBg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAgreeAutoPay;

  @NonNull
  public final LinearLayout llBalanceAdequate;

  @NonNull
  public final LinearLayout llBalanceAdequateContent;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llShowTaskDialog;

  @NonNull
  public final LinearLayout llSubscri;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvPointTip;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvRequiredPoints;

  @NonNull
  public final TextView tvThank;

  @NonNull
  public final TextView tvacttime;

  @NonNull
  public final TextView tvnotip;

  public LayoutBalanceAdequateBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull CheckBox cbAgreePay, @NonNull FrameLayout flBottomBg, @NonNull ImageView ivRight,
      @NonNull LinearLayout llAgreeAutoPay, @NonNull LinearLayout llBalanceAdequate,
      @NonNull LinearLayout llBalanceAdequateContent, @NonNull LinearLayout llRead,
      @NonNull LinearLayout llShowTaskDialog, @NonNull LinearLayout llSubscri,
      @NonNull TextView tvInvitation, @NonNull TextView tvMyBalance, @NonNull TextView tvPointTip,
      @NonNull TextView tvRead, @NonNull TextView tvRequiredPoints, @NonNull TextView tvThank,
      @NonNull TextView tvacttime, @NonNull TextView tvnotip) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.cbAgreePay = cbAgreePay;
    this.flBottomBg = flBottomBg;
    this.ivRight = ivRight;
    this.llAgreeAutoPay = llAgreeAutoPay;
    this.llBalanceAdequate = llBalanceAdequate;
    this.llBalanceAdequateContent = llBalanceAdequateContent;
    this.llRead = llRead;
    this.llShowTaskDialog = llShowTaskDialog;
    this.llSubscri = llSubscri;
    this.tvInvitation = tvInvitation;
    this.tvMyBalance = tvMyBalance;
    this.tvPointTip = tvPointTip;
    this.tvRead = tvRead;
    this.tvRequiredPoints = tvRequiredPoints;
    this.tvThank = tvThank;
    this.tvacttime = tvacttime;
    this.tvnotip = tvnotip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static LayoutBalanceAdequateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalanceAdequateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so inflate returns the layout's
    // own root rather than the parent. The parent still supplies layout parameters, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.layout_balance_adequate, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eighteen ids in a fixed order and stops at the first one not found. Only when
   * every lookup succeeds is a holder built and returned.
   */
  @NonNull
  public static LayoutBalanceAdequateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump with break straight to the error code after
    // it, while success returns from inside the block.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // If both tv_read and tvnotip are absent, the break happens at tv_read and the message names
      // tv_read, because the later ids are never tried.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cb_agree_pay;
      CheckBox cbAgreePay = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreePay == null) {
        break missingId;
      }

      id = R.id.fl_bottom_bg;
      FrameLayout flBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (flBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_agree_auto_pay;
      LinearLayout llAgreeAutoPay = ViewBindings.findChildViewById(rootView, id);
      if (llAgreeAutoPay == null) {
        break missingId;
      }

      id = R.id.ll_balance_adequate;
      LinearLayout llBalanceAdequate = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceAdequate == null) {
        break missingId;
      }

      id = R.id.ll_balance_adequate_content;
      LinearLayout llBalanceAdequateContent = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceAdequateContent == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = ViewBindings.findChildViewById(rootView, id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.ll_show_task_dialog;
      LinearLayout llShowTaskDialog = ViewBindings.findChildViewById(rootView, id);
      if (llShowTaskDialog == null) {
        break missingId;
      }

      id = R.id.ll_subscri;
      LinearLayout llSubscri = ViewBindings.findChildViewById(rootView, id);
      if (llSubscri == null) {
        break missingId;
      }

      id = R.id.tv_invitation;
      TextView tvInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_point_tip;
      TextView tvPointTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTip == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_required_points;
      TextView tvRequiredPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredPoints == null) {
        break missingId;
      }

      id = R.id.tv_thank;
      TextView tvThank = ViewBindings.findChildViewById(rootView, id);
      if (tvThank == null) {
        break missingId;
      }

      id = R.id.tvacttime;
      TextView tvacttime = ViewBindings.findChildViewById(rootView, id);
      if (tvacttime == null) {
        break missingId;
      }

      id = R.id.tvnotip;
      TextView tvnotip = ViewBindings.findChildViewById(rootView, id);
      if (tvnotip == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException even
      // when all children were found.
      return new LayoutBalanceAdequateBinding((LinearLayout) rootView, cbAgree, cbAgreePay,
          flBottomBg, ivRight, llAgreeAutoPay, llBalanceAdequate, llBalanceAdequateContent, llRead,
          llShowTaskDialog, llSubscri, tvInvitation, tvMyBalance, tvPointTip, tvRead,
          tvRequiredPoints, tvThank, tvacttime, tvnotip);
    }
    // Reached only after a failed lookup. If tv_thank alone were absent, this yields
    // "com.jalvilia.storyon:id/tv_thank".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view throws NullPointerException naming its id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
