/*
 * Holds typed references to the views of the dialog_jifen layout, so callers need no findViewById
 * calls of their own. Either inflate overload creates the view tree and passes it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind looks up each required child
 * by id and builds the binding only when every one is found. Every field is final and set once by
 * the constructor. A missing child stops binding with a NullPointerException that names that
 * view's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogJifenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivClose;

  /**
   * Points at the same RelativeLayout object as rootView, because bind casts the root rather than
   * looking it up.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given without checking them; only bind verifies that they exist.
   */
  public DialogJifenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rootLayout, @NonNull TextView tvDays,
      @NonNull TextView tvJifen, @NonNull TextView tvOk, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.rootLayout = rootLayout;
    this.tvDays = tvDays;
    this.tvJifen = tvJifen;
    this.tvOk = tvOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogJifenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, because the view is added explicitly below; a given
    // parent still supplies layout params for the root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order iv_card, iv_close, tv_days, tv_jifen, tv_ok, tv_tips, tv_title;
   * if both tv_days and tv_tips are absent, only tv_days is reported.
   */
  @NonNull
  public static DialogJifenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_jifen;
      TextView tvJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvJifen == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogJifenBinding((RelativeLayout) rootView, ivCard, ivClose, rootLayout, tvDays,
          tvJifen, tvOk, tvTips, tvTitle);
    }
    // getResourceName gives the full name, such as com.jalvilia.storyon:id/iv_card when iv_card is
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
