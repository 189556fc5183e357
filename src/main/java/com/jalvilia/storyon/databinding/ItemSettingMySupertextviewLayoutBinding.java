/*
 * Binds the item_setting_my_supertextview_layout menu row, giving typed access to its seven
 * children under a ConstraintLayout root. inflate creates the tree without letting the inflater
 * attach it, attaches it on request, and calls bind. bind resolves each child by id in field order
 * and reports the first missing one by resource name.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemSettingMySupertextviewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftMenu;

  @NonNull
  public final ImageView ivMuneDot;

  @NonNull
  public final ImageView ivMuneRight;

  @NonNull
  public final RelativeLayout rlMune;

  @NonNull
  public final TextView tvMuneName;

  @NonNull
  public final TextView tvMuneRight;

  @NonNull
  public final View viewHomeLine;

  /**
   * Takes views that are already resolved; nothing here checks that they belong to rootView.
   */
  public ItemSettingMySupertextviewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftMenu, @NonNull ImageView ivMuneDot, @NonNull ImageView ivMuneRight,
      @NonNull RelativeLayout rlMune, @NonNull TextView tvMuneName, @NonNull TextView tvMuneRight,
      @NonNull View viewHomeLine) {
    this.rootView = rootView;
    this.ivLeftMenu = ivLeftMenu;
    this.ivMuneDot = ivMuneDot;
    this.ivMuneRight = ivMuneRight;
    this.rlMune = rlMune;
    this.tvMuneName = tvMuneName;
    this.tvMuneRight = tvMuneRight;
    this.viewHomeLine = viewHomeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingMySupertextviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingMySupertextviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root rather than the parent, while the parent
    // still supplies the layout params.
    View root = inflater.inflate(R.layout.item_setting_my_supertextview_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingMySupertextviewLayoutBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id.
    int id;
    // Lookups run in a fixed order: iv_left_menu, iv_mune_dot, iv_mune_right, rl_mune,
    // tv_mune_name, tv_mune_right, view_home_line. If both rl_mune and tv_mune_name were absent,
    // id holds rl_mune at the break and only that one is named.
    missingId: {
      id = R.id.iv_left_menu;
      ImageView ivLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMenu == null) {
        break missingId;
      }

      id = R.id.iv_mune_dot;
      ImageView ivMuneDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMuneDot == null) {
        break missingId;
      }

      id = R.id.iv_mune_right;
      ImageView ivMuneRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMuneRight == null) {
        break missingId;
      }

      id = R.id.rl_mune;
      // The generic lookup casts on assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException here instead of taking the missing-view path.
      RelativeLayout rlMune = ViewBindings.findChildViewById(rootView, id);
      if (rlMune == null) {
        break missingId;
      }

      id = R.id.tv_mune_name;
      TextView tvMuneName = ViewBindings.findChildViewById(rootView, id);
      if (tvMuneName == null) {
        break missingId;
      }

      id = R.id.tv_mune_right;
      TextView tvMuneRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMuneRight == null) {
        break missingId;
      }

      id = R.id.view_home_line;
      View viewHomeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemSettingMySupertextviewLayoutBinding((ConstraintLayout) rootView, ivLeftMenu,
          ivMuneDot, ivMuneRight, rlMune, tvMuneName, tvMuneRight, viewHomeLine);
    }
    // id still holds whichever lookup failed, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
