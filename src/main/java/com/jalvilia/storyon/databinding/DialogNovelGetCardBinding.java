/*
 * Binds the LinearLayout-rooted dialog_novel_get_card layout to final typed fields and reuses the
 * root as rootLayout. inflate creates the tree and forwards it to bind, which can also be called
 * on a tree obtained another way. bind resolves the ImageView, the RelativeLayout rl_cover and
 * four TextViews by id under the root, and builds the binding only if all of them are present.
 * Otherwise it throws a NullPointerException naming the first missing one.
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

public final class DialogNovelGetCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The view found under rl_cover must be a RelativeLayout or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvOriginalInfo;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each reference unchanged; bind is the only code shown that checks whether the views
   * exist.
   */
  public DialogNovelGetCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout rootLayout, @NonNull RelativeLayout rlCover,
      @NonNull TextView tvActivity, @NonNull TextView tvOriginalInfo, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.rlCover = rlCover;
    this.tvActivity = tvActivity;
    this.tvOriginalInfo = tvOriginalInfo;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller gets a detached root.
   */
  @NonNull
  public static DialogNovelGetCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelGetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_novel_get_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order iv_close, rl_cover, tv_activity, tv_original_info, tv_send, tv_title, so
   * a tree lacking both tv_send and tv_title reports tv_send.
   */
  @NonNull
  public static DialogNovelGetCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after iv_close was found
      // and before rl_cover is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.rl_cover;
      RelativeLayout rlCover = ViewBindings.findChildViewById(rootView, id);
      if (rlCover == null) {
        break missingId;
      }

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_original_info;
      TextView tvOriginalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalInfo == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNovelGetCardBinding((LinearLayout) rootView, ivClose, rootLayout, rlCover,
          tvActivity, tvOriginalInfo, tvSend, tvTitle);
    }
    // The name, such as com.jalvilia.storyon:id/rl_cover, comes from the root's Resources and ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
