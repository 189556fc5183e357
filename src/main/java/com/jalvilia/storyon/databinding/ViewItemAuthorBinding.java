/*
 * Binds the view_item_author layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id and passes them all to the constructor.
 * The lookups run in a fixed order, and the local id always holds the id being checked, so the
 * first absent view ends the search and is named in the thrown NullPointerException. The root must
 * be a RelativeLayout, and it fills both rootView and rlRoot.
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
import com.jalvilia.widget.RoundImageView;

public final class ViewItemAuthorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlFollow;

  /**
   * Same object as rootView, because bind casts the root view itself rather than searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSummary;

  /**
   * Stores the views exactly as given and does no lookup or checking, so a caller other than bind
   * must pass views from this layout.
   */
  public ViewItemAuthorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull RoundImageView ivAvatar, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlFollow, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvFollow, @NonNull TextView tvName, @NonNull TextView tvSummary) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivAvatar = ivAvatar;
    this.rl = rl;
    this.rlFollow = rlFollow;
    this.rlRoot = rlRoot;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvSummary = tvSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout root rather than the
    // parent; the parent is still used to build the root's layout params. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAuthorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error report below.
    int id;
    missingId: {
      // Example: if tv_name is absent, id still holds R.id.tv_name when the break runs, so the
      // error names that view's resource.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_follow;
      RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlFollow == null) {
        break missingId;
      }

      // rl_root is the root view itself, so it needs no lookup and cannot be missing; a root of
      // another type throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      return new ViewItemAuthorBinding((RelativeLayout) rootView, iv, ivAvatar, rl, rlFollow,
          rlRoot, tvFollow, tvName, tvSummary);
    }
    // A missing required view throws NullPointerException naming its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
