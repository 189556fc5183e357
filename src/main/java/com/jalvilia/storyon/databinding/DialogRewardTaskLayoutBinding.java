/*
 * Binds the dialog_reward_task_layout resource to typed fields for its close icon, containers, two
 * TaskReadBookOrVideoEarnPoinsView widgets and the balance, redeem and income texts. inflate loads
 * the layout, attaching it by hand only when asked, then hands the root to bind. bind looks up ten
 * views by id in a fixed order and returns a binding only when all are found; otherwise it throws
 * a NullPointerException naming the first id it could not find.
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
import com.jalvilia.widget.TaskReadBookOrVideoEarnPoinsView;

public final class DialogRewardTaskLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dismissDownIcon;

  @NonNull
  public final RelativeLayout allLayout;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout innerRootLayout;

  @NonNull
  public final LinearLayout userIntegralLayout;

  @NonNull
  public final TaskReadBookOrVideoEarnPoinsView readBookView;

  @NonNull
  public final TaskReadBookOrVideoEarnPoinsView readVideoView;

  @NonNull
  public final RelativeLayout goTaskLayout;

  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final TextView myBalanceText;

  @NonNull
  public final TextView goRedeemText;

  @NonNull
  public final TextView incomeTodayText;

  public DialogRewardTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dismissDownIcon, @NonNull RelativeLayout allLayout,
      @NonNull LinearLayout innerRootLayout, @NonNull LinearLayout userIntegralLayout,
      @NonNull TaskReadBookOrVideoEarnPoinsView readBookView,
      @NonNull TaskReadBookOrVideoEarnPoinsView readVideoView,
      @NonNull RelativeLayout goTaskLayout, @NonNull RelativeLayout topTitleLayout,
      @NonNull TextView myBalanceText, @NonNull TextView goRedeemText,
      @NonNull TextView incomeTodayText) {
    this.rootView = rootView;
    this.dismissDownIcon = dismissDownIcon;
    this.allLayout = allLayout;
    this.innerRootLayout = innerRootLayout;
    this.userIntegralLayout = userIntegralLayout;
    this.readBookView = readBookView;
    this.readVideoView = readVideoView;
    this.goTaskLayout = goTaskLayout;
    this.topTitleLayout = topTitleLayout;
    this.myBalanceText = myBalanceText;
    this.goRedeemText = goRedeemText;
    this.incomeTodayText = incomeTodayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach; the caller must place getRoot() in a window or
   * container itself.
   */
  @NonNull
  public static DialogRewardTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the layout root; the
    // parent, when given, only provides layout params. attachToParent set to true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_reward_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardTaskLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and any failure jumps past the return with id holding the id just
    // searched. For example, if iv_dismiss_down is found but ll_all is not, id equals R.id.ll_all
    // at the throw, and no later view is searched.
    missingId: {
      id = R.id.iv_dismiss_down;
      ImageView dismissDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissDownIcon == null) {
        break missingId;
      }

      id = R.id.ll_all;
      RelativeLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      // No lookup here, so id keeps its last value; a root that is not a LinearLayout fails with
      // ClassCastException before the remaining views are searched.
      LinearLayout innerRootLayout = (LinearLayout) rootView;

      id = R.id.ll_user_integral;
      LinearLayout userIntegralLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIntegralLayout == null) {
        break missingId;
      }

      id = R.id.readBookView;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment rather than reaching the missing-id path.
      TaskReadBookOrVideoEarnPoinsView readBookView = ViewBindings.findChildViewById(rootView, id);
      if (readBookView == null) {
        break missingId;
      }

      id = R.id.readVideoView;
      TaskReadBookOrVideoEarnPoinsView readVideoView = ViewBindings.findChildViewById(rootView, id);
      if (readVideoView == null) {
        break missingId;
      }

      id = R.id.rl_go_task;
      RelativeLayout goTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (goTaskLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout topTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTitleLayout == null) {
        break missingId;
      }

      id = R.id.tiv_my_balance;
      TextView myBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (myBalanceText == null) {
        break missingId;
      }

      id = R.id.tv_go_redeem;
      TextView goRedeemText = ViewBindings.findChildViewById(rootView, id);
      if (goRedeemText == null) {
        break missingId;
      }

      id = R.id.tv_income_today;
      TextView incomeTodayText = ViewBindings.findChildViewById(rootView, id);
      if (incomeTodayText == null) {
        break missingId;
      }

      // All ten looked-up views are non-null here, which the @NonNull fields rely on.
      return new DialogRewardTaskLayoutBinding((LinearLayout) rootView, dismissDownIcon, allLayout,
          innerRootLayout, userIntegralLayout, readBookView, readVideoView, goTaskLayout,
          topTitleLayout, myBalanceText, goRedeemText, incomeTodayText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
