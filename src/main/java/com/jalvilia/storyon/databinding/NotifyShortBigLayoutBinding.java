/*
 * Binds a notification layout rooted at a RelativeLayout, exposing two images, a nested
 * RelativeLayout and three text views as final fields. The inflate overloads produce the tree from
 * R.layout.notify_short_big_layout and delegate to bind. bind must find all six children before
 * the constructor runs, and the first absent id ends the lookup with an exception.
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

public final class NotifyShortBigLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotifySmall;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvNotifyContentSmall;

  @NonNull
  public final TextView tvNotifyTitleSmall;

  public NotifyShortBigLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotifySmall, @NonNull ImageView ivTag, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvGo, @NonNull TextView tvNotifyContentSmall,
      @NonNull TextView tvNotifyTitleSmall) {
    this.rootView = rootView;
    this.ivNotifySmall = ivNotifySmall;
    this.ivTag = ivTag;
    this.rlContent = rlContent;
    this.tvGo = tvGo;
    this.tvNotifyContentSmall = tvNotifyContentSmall;
    this.tvNotifyTitleSmall = tvNotifyTitleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyShortBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyShortBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Whether the root joins parent is decided by
    // attachToParent below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.notify_short_big_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyShortBigLayoutBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // Six lookups run in declaration order, and id is rewritten before each, so the thrown name
    // always matches the lookup that failed. For example, with tv_go missing, the three earlier
    // views are found, id is R.id.tv_go at the break, and neither text view is looked up.
    missingId: {
      id = R.id.iv_notify_small;
      ImageView ivNotifySmall = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifySmall == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // findChildViewById is generic, so the nested RelativeLayout is returned without an explicit
      // cast.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_notify_content_small;
      TextView tvNotifyContentSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContentSmall == null) {
        break missingId;
      }

      id = R.id.tv_notify_title_small;
      TextView tvNotifyTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitleSmall == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout root; another root type throws ClassCastException
      // here after all children were found.
      return new NotifyShortBigLayoutBinding((RelativeLayout) rootView, ivNotifySmall, ivTag,
          rlContent, tvGo, tvNotifyContentSmall, tvNotifyTitleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
