/*
 * Gives typed access to the views of a cash rank-reward dialog layout: a RelativeLayout root, two
 * images, a LinearLayout and five text views, one of them an AppCompatTextView. An instance comes
 * from inflate, which builds the layout resource and forwards its root to bind, or from bind alone
 * when the view tree already exists. The fields are final and set once, so the binding stays tied
 * to the tree it was built from. bind throws on the first required child it cannot find, so a
 * returned instance never holds a null view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogRankRewardCashDemeteLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView notificationTipImage;

  @NonNull
  public final LinearLayout doItLayout;

  @NonNull
  public final TextView bannedText;

  @NonNull
  public final TextView cashNumText;

  @NonNull
  public final TextView muteTipText;

  @NonNull
  public final AppCompatTextView openText;

  @NonNull
  public final TextView rankGoldText;

  /**
   * Takes the root and then the eight children in field order; it does no null checks itself, and
   * that work is left to bind.
   */
  public DialogRankRewardCashDemeteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView notificationTipImage,
      @NonNull LinearLayout doItLayout, @NonNull TextView bannedText,
      @NonNull TextView cashNumText, @NonNull TextView muteTipText,
      @NonNull AppCompatTextView openText, @NonNull TextView rankGoldText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.notificationTipImage = notificationTipImage;
    this.doItLayout = doItLayout;
    this.bannedText = bannedText;
    this.cashNumText = cashNumText;
    this.muteTipText = muteTipText;
    this.openText = openText;
    this.rankGoldText = rankGoldText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankRewardCashDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false; the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewardCashDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step and only on
    // request. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_rank_reward_cash_demete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewardCashDemeteLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, a layout lacking tv_mute_tip passes the first five checks and is reported as
      // tv_mute_tip.
      id = R.id.iv_dlg_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_notification_tip;
      ImageView notificationTipImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationTipImage == null) {
        break missingId;
      }

      id = R.id.ll_do_it;
      LinearLayout doItLayout = ViewBindings.findChildViewById(rootView, id);
      if (doItLayout == null) {
        break missingId;
      }

      id = R.id.tv_being_banned;
      TextView bannedText = ViewBindings.findChildViewById(rootView, id);
      if (bannedText == null) {
        break missingId;
      }

      id = R.id.tv_cash_num;
      TextView cashNumText = ViewBindings.findChildViewById(rootView, id);
      if (cashNumText == null) {
        break missingId;
      }

      id = R.id.tv_mute_tip;
      TextView muteTipText = ViewBindings.findChildViewById(rootView, id);
      if (muteTipText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_rank_gold;
      TextView rankGoldText = ViewBindings.findChildViewById(rootView, id);
      if (rankGoldText == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all eight child lookups have succeeded.
      return new DialogRankRewardCashDemeteLayoutBinding((RelativeLayout) rootView, closeImage,
          notificationTipImage, doItLayout, bannedText, cashNumText, muteTipText, openText,
          rankGoldText);
    }
    // The failed id becomes its full package:type/entry resource name, and that name is appended
    // to the message of the exception thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
