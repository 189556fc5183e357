/*
 * Binds the dialog_base_reward_layout resource, a FrameLayout root with 37 required descendants,
 * to typed final fields, so callers reach each view without their own findViewById calls. The
 * static inflate overloads create the view tree and hand its root to bind. bind looks up every
 * child id in a fixed order and either builds the binding through the constructor or throws,
 * naming the first id it could not find. Instances hold nothing beyond the references set once in
 * the constructor, and getRoot returns that same FrameLayout.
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

/**
 * All fields are public and final, so a binding's views cannot be swapped after construction. Any
 * change to an id or a view's class in the layout has to match the field types here, or bind fails
 * at runtime.
 */
public final class DialogBaseRewardLayoutBinding implements ViewBinding {
  /**
   * The root view itself, cast to FrameLayout in bind rather than found by id among the children.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivAwarded;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAdBgView;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llWinDouble;

  /**
   * Declared as RelativeLayout, and bind assigns whatever view carries this id to that type, so
   * the layout element for it must be a RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout redPacketDialogLinerLayout;

  @NonNull
  public final RelativeLayout rlTopReward;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCashValue;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvMyBalance;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvX2;

  /**
   * The only child typed as plain View, so any widget class under view_tip satisfies bind.
   */
  @NonNull
  public final View viewTip;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvWatchVideo;

  @NonNull
  public final LinearLayout layoutWatchVideo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final TextView topTip;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final TextView goldLabel;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldDesc;

  @NonNull
  public final TextView btnWatchAd;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnDouble;

  public DialogBaseRewardLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAwarded,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAdBgView,
      @NonNull LinearLayout llAdView, @NonNull LinearLayout llConfirm,
      @NonNull LinearLayout llDialog, @NonNull LinearLayout llPoints,
      @NonNull LinearLayout llWinDouble, @NonNull RelativeLayout redPacketDialogLinerLayout,
      @NonNull RelativeLayout rlTopReward, @NonNull TextView tvAdd, @NonNull TextView tvButton,
      @NonNull TextView tvCashValue, @NonNull TextView tvCountDown, @NonNull TextView tvDouble,
      @NonNull TextView tvExit, @NonNull TextView tvMyBalance, @NonNull TextView tvPoint,
      @NonNull TextView tvPoint1, @NonNull TextView tvTitle, @NonNull TextView tvTopTip,
      @NonNull TextView tvX2, @NonNull View viewTip, @NonNull TextView tvRewardGold, @NonNull TextView tvWatchVideo, @NonNull LinearLayout layoutWatchVideo, @NonNull TextView tvOk, @NonNull LinearLayout layoutOther, @NonNull TextView topTip, @NonNull ImageView goldIcon, @NonNull TextView goldLabel, @NonNull TextView tvGiveUp, @NonNull TextView tvGold, @NonNull TextView tvGoldDesc, @NonNull TextView btnWatchAd, @NonNull TextView btnOk, @NonNull TextView btnDouble) {
    this.rootView = rootView;
    this.ivAwarded = ivAwarded;
    this.ivClose = ivClose;
    this.llAdBgView = llAdBgView;
    this.llAdView = llAdView;
    this.llConfirm = llConfirm;
    this.llDialog = llDialog;
    this.llPoints = llPoints;
    this.llWinDouble = llWinDouble;
    this.redPacketDialogLinerLayout = redPacketDialogLinerLayout;
    this.rlTopReward = rlTopReward;
    this.tvAdd = tvAdd;
    this.tvButton = tvButton;
    this.tvCashValue = tvCashValue;
    this.tvCountDown = tvCountDown;
    this.tvDouble = tvDouble;
    this.tvExit = tvExit;
    this.tvMyBalance = tvMyBalance;
    this.tvPoint = tvPoint;
    this.tvPoint1 = tvPoint1;
    this.tvTitle = tvTitle;
    this.tvTopTip = tvTopTip;
    this.tvX2 = tvX2;
    this.viewTip = viewTip;
    this.tvRewardGold = tvRewardGold;
    this.tvWatchVideo = tvWatchVideo;
    this.layoutWatchVideo = layoutWatchVideo;
    this.tvOk = tvOk;
    this.layoutOther = layoutOther;
    this.topTip = topTip;
    this.goldIcon = goldIcon;
    this.goldLabel = goldLabel;
    this.tvGiveUp = tvGiveUp;
    this.tvGold = tvGold;
    this.tvGoldDesc = tvGoldDesc;
    this.btnWatchAd = btnWatchAd;
    this.btnOk = btnOk;
    this.btnDouble = btnDouble;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to FrameLayout and returns the object held in
   * rootView.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes from the XML are ignored and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but always with attach set to false, so parent only supplies
    // LayoutParams. Attaching is done separately below so that the returned view is the layout's
    // own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_base_reward_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because it is dereferenced here. The
      // view is added before binding, so it stays attached even if bind then throws for a missing
      // id.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseRewardLayoutBinding bind(@NonNull View rootView) {
    // Every required child view must exist; the first missing id is reported below.
    int id;
    // The labeled block lets each failed lookup break out to the throw below while id still holds
    // the id just tried. That is why id is assigned before every lookup: moving a lookup without
    // its assignment would report the wrong view.
    missingId: {
      id = R.id.iv_awarded;
      // findChildViewById searches the root's descendants for the id. Its generic result is cast
      // to the declared local type on assignment, so a view of the wrong class throws
      // ClassCastException instead of breaking out.
      ImageView ivAwarded = ViewBindings.findChildViewById(rootView, id);
      if (ivAwarded == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_ad_bg_view;
      LinearLayout llAdBgView = ViewBindings.findChildViewById(rootView, id);
      if (llAdBgView == null) {
        break missingId;
      }

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_dialog;
      LinearLayout llDialog = ViewBindings.findChildViewById(rootView, id);
      if (llDialog == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_win_double;
      LinearLayout llWinDouble = ViewBindings.findChildViewById(rootView, id);
      if (llWinDouble == null) {
        break missingId;
      }

      id = R.id.red_packet_dialog_liner_layout;
      RelativeLayout redPacketDialogLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPacketDialogLinerLayout == null) {
        break missingId;
      }

      id = R.id.rl_top_reward;
      RelativeLayout rlTopReward = ViewBindings.findChildViewById(rootView, id);
      if (rlTopReward == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_cash_value;
      TextView tvCashValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCashValue == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_double;
      TextView tvDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point1;
      TextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tv_x2;
      TextView tvX2 = ViewBindings.findChildViewById(rootView, id);
      if (tvX2 == null) {
        break missingId;
      }

      id = R.id.view_tip;
      View viewTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTip == null) {
        break missingId;
      }

      // Later lookups follow the same pattern, and their order only decides which id is reported
      // when several are missing. For example, if both tv_reward_gold and btn_double are absent,
      // the message names tv_reward_gold.
      id = R.id.tv_reward_gold;
      TextView tvRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_watch_video;
      TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      id = R.id.layout_watch_video;
      LinearLayout layoutWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchVideo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.top_tip;
      TextView topTip = ViewBindings.findChildViewById(rootView, id);
      if (topTip == null) {
        break missingId;
      }

      id = R.id.gold_icon;
      ImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.gold_label;
      TextView goldLabel = ViewBindings.findChildViewById(rootView, id);
      if (goldLabel == null) {
        break missingId;
      }

      id = R.id.tv_give_up;
      TextView tvGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_desc;
      TextView tvGoldDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDesc == null) {
        break missingId;
      }

      id = R.id.btn_watch_ad;
      TextView btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_double;
      TextView btnDouble = ViewBindings.findChildViewById(rootView, id);
      if (btnDouble == null) {
        break missingId;
      }

      // Reached only when all 37 lookups succeed. The cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new DialogBaseRewardLayoutBinding((FrameLayout) rootView, ivAwarded, ivClose,
          llAdBgView, llAdView, llConfirm, llDialog, llPoints, llWinDouble,
          redPacketDialogLinerLayout, rlTopReward, tvAdd, tvButton, tvCashValue, tvCountDown,
          tvDouble, tvExit, tvMyBalance, tvPoint, tvPoint1, tvTitle, tvTopTip, tvX2, viewTip, tvRewardGold, tvWatchVideo, layoutWatchVideo, tvOk, layoutOther, topTip, goldIcon, goldLabel, tvGiveUp, tvGold, tvGoldDesc, btnWatchAd, btnOk, btnDouble);
    }
    // Reached only through a break. It turns the numeric id into its resource name, in the form
    // package:id/entry, so the message ends in something like id/iv_close rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance. Nothing
    // is caught here, so the exception passes out through inflate to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
