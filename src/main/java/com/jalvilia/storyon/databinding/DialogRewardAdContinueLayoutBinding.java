/*
 * Binds a layout rooted in a RelativeLayout into final fields. It holds a notification tip icon, a
 * do-it row, three TextViews and one AppCompatTextView. Both inflate methods hand the new root to
 * bind. bind resolves each view by id in order and either returns a binding with all six found or
 * throws NullPointerException naming the first missing id. The root must be a RelativeLayout for
 * the cast made when constructing.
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

public final class DialogRewardAdContinueLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and getRoot returns it with that type, so callers get the layout
   * class without casting.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView notificationTipIcon;

  @NonNull
  public final LinearLayout doItLayout;

  @NonNull
  public final TextView beingBannedText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView muteTipText;

  /**
   * Declared as AppCompatTextView, so the view with id tv_open must be that class or a subclass. A
   * plain TextView there fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final AppCompatTextView openText;

  public DialogRewardAdContinueLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView notificationTipIcon, @NonNull LinearLayout doItLayout,
      @NonNull TextView beingBannedText, @NonNull TextView exitText, @NonNull TextView muteTipText,
      @NonNull AppCompatTextView openText) {
    this.rootView = rootView;
    this.notificationTipIcon = notificationTipIcon;
    this.doItLayout = doItLayout;
    this.beingBannedText = beingBannedText;
    this.exitText = exitText;
    this.muteTipText = muteTipText;
    this.openText = openText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardAdContinueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardAdContinueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params but is not attached by the inflater. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reward_ad_continue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardAdContinueLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a null result breaks out with id naming that view. For
    // example, if iv_notification_tip is found and ll_do_it is not, the exception names ll_do_it.
    missingId: {
      id = R.id.iv_notification_tip;
      ImageView notificationTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationTipIcon == null) {
        break missingId;
      }

      id = R.id.ll_do_it;
      LinearLayout doItLayout = ViewBindings.findChildViewById(rootView, id);
      if (doItLayout == null) {
        break missingId;
      }

      id = R.id.tv_being_banned;
      TextView beingBannedText = ViewBindings.findChildViewById(rootView, id);
      if (beingBannedText == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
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

      // Reached only when all six lookups returned views. A root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new DialogRewardAdContinueLayoutBinding((RelativeLayout) rootView, notificationTipIcon,
          doItLayout, beingBannedText, exitText, muteTipText, openText);
    }
    // Turns the last assigned id into its resource name so the message identifies the first
    // missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
