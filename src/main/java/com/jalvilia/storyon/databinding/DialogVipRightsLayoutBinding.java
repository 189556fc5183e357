/*
 * Gives typed access to the views of the dialog_vip_rights_layout layout. Its LinearLayout root
 * holds an ImageView, seven RelativeLayouts, a MaxHeightScrollView and five TextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up fourteen children by ID,
 * one at a time, and returns a binding only when all are present; otherwise it throws, naming the
 * first missing ID. Fields are public and final, so callers read the views straight from the
 * binding once it is built.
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
import com.jalvilia.widget.MaxHeightScrollView;

public final class DialogVipRightsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RelativeLayout rlAdFree;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlNobleLog;

  @NonNull
  public final RelativeLayout rlNovel;

  @NonNull
  public final RelativeLayout rlOfflineDownload;

  @NonNull
  public final RelativeLayout rlShort;

  @NonNull
  public final RelativeLayout rlVipRights;

  /**
   * Typed as the custom MaxHeightScrollView, so the view with ID scroll_view must be of that class
   * or a subclass, or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvNoThanks;

  @NonNull
  public final TextView tvReadBookNum;

  @NonNull
  public final TextView tvShortNum;

  @NonNull
  public final TextView tvVipTitle;

  public DialogVipRightsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull RelativeLayout rlAdFree,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlNobleLog,
      @NonNull RelativeLayout rlNovel, @NonNull RelativeLayout rlOfflineDownload,
      @NonNull RelativeLayout rlShort, @NonNull RelativeLayout rlVipRights,
      @NonNull MaxHeightScrollView scrollView, @NonNull TextView tvContinue,
      @NonNull TextView tvNoThanks, @NonNull TextView tvReadBookNum, @NonNull TextView tvShortNum,
      @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.rlAdFree = rlAdFree;
    this.rlBottom = rlBottom;
    this.rlNobleLog = rlNobleLog;
    this.rlNovel = rlNovel;
    this.rlOfflineDownload = rlOfflineDownload;
    this.rlShort = rlShort;
    this.rlVipRights = rlVipRights;
    this.scrollView = scrollView;
    this.tvContinue = tvContinue;
    this.tvNoThanks = tvNoThanks;
    this.tvReadBookNum = tvReadBookNum;
    this.tvShortNum = tvShortNum;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipRightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent, when given, only supplies layout params. The
    // explicit addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vip_rights_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipRightsLayoutBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so the break leaves it on the missing view. If
    // rl_novel were absent, the four lookups before it would succeed and the message would name
    // rl_novel.
    int id;
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rl_ad_free;
      RelativeLayout rlAdFree = ViewBindings.findChildViewById(rootView, id);
      if (rlAdFree == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The resource ID is rl_noble_log0 while the field is rlNobleLog, so a change to this ID in
      // the layout must be matched here.
      id = R.id.rl_noble_log0;
      RelativeLayout rlNobleLog = ViewBindings.findChildViewById(rootView, id);
      if (rlNobleLog == null) {
        break missingId;
      }

      id = R.id.rl_novel;
      RelativeLayout rlNovel = ViewBindings.findChildViewById(rootView, id);
      if (rlNovel == null) {
        break missingId;
      }

      id = R.id.rl_offline_download;
      RelativeLayout rlOfflineDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlOfflineDownload == null) {
        break missingId;
      }

      id = R.id.rl_short;
      RelativeLayout rlShort = ViewBindings.findChildViewById(rootView, id);
      if (rlShort == null) {
        break missingId;
      }

      id = R.id.rl_vip_rights;
      RelativeLayout rlVipRights = ViewBindings.findChildViewById(rootView, id);
      if (rlVipRights == null) {
        break missingId;
      }

      // The generic lookup casts to MaxHeightScrollView at this assignment, so a view of a
      // mismatched type fails with ClassCastException before the null check.
      id = R.id.scroll_view;
      MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_no_thanks;
      TextView tvNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvNoThanks == null) {
        break missingId;
      }

      id = R.id.tv_read_book_num;
      TextView tvReadBookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadBookNum == null) {
        break missingId;
      }

      id = R.id.tv_short_num;
      TextView tvShortNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShortNum == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null, and the root must also be a
      // LinearLayout for this cast.
      return new DialogVipRightsLayoutBinding((LinearLayout) rootView, ivCloseDialog, rlAdFree,
          rlBottom, rlNobleLog, rlNovel, rlOfflineDownload, rlShort, rlVipRights, scrollView,
          tvContinue, tvNoThanks, tvReadBookNum, tvShortNum, tvVipTitle);
    }
    // getResourceName maps the integer ID back to its resource name, so the NullPointerException
    // text identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
