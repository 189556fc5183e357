/*
 * Wraps the view_reward_ad_free_layout layout, giving access to two ImageViews, a TextView and the
 * root RelativeLayout. inflate builds the layout unattached, adds it to the parent when asked, and
 * calls bind. bind searches for the child views by id in a fixed order and constructs the binding
 * only when all are present; otherwise it throws with the name of the first missing id. rlRoot is
 * the root itself, so it needs no search.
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

/**
 * A view Binding object can inflate XML layout resources and thereby directly reference all Views
 * that have an ID within the layout.
 */
public final class ViewRewardAdFreeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdEnd;

  @NonNull
  public final ImageView ivRewardFreeVideo;

  /**
   * Refers to the same view as rootView; bind takes the root itself rather than a child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAdFreeTime;

  public ViewRewardAdFreeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdEnd, @NonNull ImageView ivRewardFreeVideo,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvAdFreeTime) {
    this.rootView = rootView;
    this.ivAdEnd = ivAdEnd;
    this.ivRewardFreeVideo = ivRewardFreeVideo;
    this.rlRoot = rlRoot;
    this.tvAdFreeTime = tvAdFreeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardAdFreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardAdFreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent contributes layout parameters only; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_reward_ad_free_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardAdFreeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the current lookup's id, so a break reports that view. For example, if iv_ad_end is
    // found and iv_reward_free_video is not, the message names iv_reward_free_video.
    missingId: {
      id = R.id.iv_ad_end;
      ImageView ivAdEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdEnd == null) {
        break missingId;
      }

      id = R.id.iv_reward_free_video;
      ImageView ivRewardFreeVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardFreeVideo == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so this step cannot break out of the block.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_ad_free_time;
      TextView tvAdFreeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAdFreeTime == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; any other type throws ClassCastException rather than
      // the missing-view message.
      return new ViewRewardAdFreeLayoutBinding((RelativeLayout) rootView, ivAdEnd,
          ivRewardFreeVideo, rlRoot, tvAdFreeTime);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
