/*
 * Binds the views of the cash rank-reward dialog layout: a RelativeLayout root holding two images,
 * a LinearLayout and five text views. The child ids and field types are the same as in
 * DialogRankRewardCashDemeteLayoutBinding; only the inflated layout resource differs. inflate
 * builds that resource and hands the root to bind. bind resolves each child in a fixed order and
 * either returns a fully filled binding or throws on the first id it cannot find.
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

public final class DialogRankRewardCashLayoutBinding implements ViewBinding {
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
   * Assigns the root and eight children in field order and does no null checks itself; callers
   * normally reach it through bind.
   */
  public DialogRankRewardCashLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static DialogRankRewardCashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewardCashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the layout params; the manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rank_reward_cash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewardCashLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id ahead of each lookup keeps it pointing at the view that failed. For example, if
      // only tv_rank_gold is absent, all seven earlier lookups succeed and the error names
      // tv_rank_gold.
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

      // Casting the root here throws ClassCastException if it is not a RelativeLayout; this only
      // happens once every child has been found.
      return new DialogRankRewardCashLayoutBinding((RelativeLayout) rootView, closeImage,
          notificationTipImage, doItLayout, bannedText, cashNumText, muteTipText, openText,
          rankGoldText);
    }
    // The resource name has the full package:type/entry form, so the message identifies the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
