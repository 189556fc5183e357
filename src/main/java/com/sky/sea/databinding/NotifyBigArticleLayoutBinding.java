/*
 * Binds the notify_big_article_layout resource to typed fields. inflate builds the view tree and
 * passes its root to bind, which finds one ImageView and two TextViews by id and stores them with
 * the root. The constructor is private, so every instance comes from bind and each field holds a
 * view that was actually found. The first lookup that fails throws a NullPointerException instead
 * of returning a partial binding.
 */
package com.sky.sea.databinding;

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

import com.pointsculture.funflip.R;

public final class NotifyBigArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNotifySmall;

  @NonNull
  public final TextView tvNotifyContentSmall;

  @NonNull
  public final TextView tvNotifyTitleSmall;

  private NotifyBigArticleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNotifySmall, @NonNull TextView tvNotifyContentSmall,
      @NonNull TextView tvNotifyTitleSmall) {
    this.rootView = rootView;
    this.ivNotifySmall = ivNotifySmall;
    this.tvNotifyContentSmall = tvNotifyContentSmall;
    this.tvNotifyTitleSmall = tvNotifyTitleSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBigArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBigArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching stays false so
    // the call returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.notify_big_article_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBigArticleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order and the first null breaks out. If the image is found but the content
    // text is missing, id holds R.id.tv_notify_content_small and only that name is reported.
    missingId: {
      id = R.id.iv_notify_small;
      ImageView ivNotifySmall = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifySmall == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when all
      // three children exist.
      return new NotifyBigArticleLayoutBinding((RelativeLayout) rootView, ivNotifySmall,
          tvNotifyContentSmall, tvNotifyTitleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
