/*
 * Binds a notification layout with a LinearLayout root, exposing three images, a nested
 * LinearLayout and two text views. Each inflate overload inflates
 * R.layout.notify_short_small_layout and calls bind. bind resolves six children by id and reuses
 * the root as llContainer. It constructs the binding only when every lookup succeeded; otherwise
 * it throws with the name of the first missing id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class NotifyShortSmallLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNotifySmall;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llCenter;

  /**
   * Holds the root view itself, the same reference as rootView.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvNotifyContentSmall;

  @NonNull
  public final TextView tvNotifyTitleSmall;

  public NotifyShortSmallLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNotifySmall, @NonNull ImageView ivPlay, @NonNull ImageView ivTag,
      @NonNull LinearLayout llCenter, @NonNull LinearLayout llContainer,
      @NonNull TextView tvNotifyContentSmall, @NonNull TextView tvNotifyTitleSmall) {
    this.rootView = rootView;
    this.ivNotifySmall = ivNotifySmall;
    this.ivPlay = ivPlay;
    this.ivTag = ivTag;
    this.llCenter = llCenter;
    this.llContainer = llContainer;
    this.tvNotifyContentSmall = tvNotifyContentSmall;
    this.tvNotifyTitleSmall = tvNotifyTitleSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyShortSmallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyShortSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps attaching under the caller's flag; addView
    // below then requires parent to be non-null.
    View root = inflater.inflate(R.layout.notify_short_small_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyShortSmallLayoutBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // Each lookup first stores its id, so on a break the exception names the failing child. For
    // example, a layout lacking ll_center gets through the three images, breaks with id equal to
    // R.id.ll_center, and never reaches the text views.
    missingId: {
      id = R.id.iv_notify_small;
      ImageView ivNotifySmall = ViewBindings.findChildViewById(rootView, id);
      if (ivNotifySmall == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      // The container is the root, cast here; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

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

      return new NotifyShortSmallLayoutBinding((LinearLayout) rootView, ivNotifySmall, ivPlay, ivTag,
          llCenter, llContainer, tvNotifyContentSmall, tvNotifyTitleSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
