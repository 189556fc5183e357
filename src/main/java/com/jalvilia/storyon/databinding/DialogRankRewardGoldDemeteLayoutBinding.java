/*
 * Binds the views of the gold rank-reward dialog layout: a RelativeLayout root, two images, a
 * LinearLayout and four text views, the last one an AppCompatTextView. Obtain it through inflate,
 * which builds the layout resource and passes the root on, or through bind on a root inflated from
 * that layout. bind looks up the seven children in a set order and throws on the first one absent,
 * so a returned binding never holds a null view.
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

public final class DialogRankRewardGoldDemeteLayoutBinding implements ViewBinding {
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

  /**
   * Copies the root and seven children into the final fields in order, without checking any of
   * them; bind supplies non-null values.
   */
  public DialogRankRewardGoldDemeteLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView notificationTipImage,
      @NonNull LinearLayout doItLayout, @NonNull TextView bannedText,
      @NonNull TextView cashNumText, @NonNull TextView muteTipText,
      @NonNull AppCompatTextView openText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.notificationTipImage = notificationTipImage;
    this.doItLayout = doItLayout;
    this.bannedText = bannedText;
    this.cashNumText = cashNumText;
    this.muteTipText = muteTipText;
    this.openText = openText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankRewardGoldDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to calling inflate with a null parent and attachToParent false; the root is left
    // detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewardGoldDemeteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_rank_reward_gold_demete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewardGoldDemeteLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id always holds the id of the lookup in progress, so a break leaves it on the view that
      // failed. For example, a layout missing ll_do_it fails on the third check and reports
      // ll_do_it.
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

      // An unchecked cast: a root that is not a RelativeLayout throws ClassCastException here,
      // after all seven lookups pass.
      return new DialogRankRewardGoldDemeteLayoutBinding((RelativeLayout) rootView, closeImage,
          notificationTipImage, doItLayout, bannedText, cashNumText, muteTipText, openText);
    }
    // Converts the failed id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
