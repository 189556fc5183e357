/*
 * Binds the home_home_layout resource, whose root is a LinearLayout, to five fields: a content
 * frame, an ad container, a SmartRefreshLayout, a top view and the root itself as homeMyCenter.
 * inflate builds the tree and passes its root to bind. bind checks the four child ids in order and
 * throws with the name of the first one that is missing.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pointsculture.funflip.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Holds the root LinearLayout, the same object as rootView, because the root carries this id and
   * child lookups never return the root.
   */
  @NonNull
  public final LinearLayout homeMyCenter;

  @NonNull
  public final LinearLayout llAdView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View titleTopView;

  private HomeHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout homeMyCenter, @NonNull LinearLayout llAdView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View titleTopView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.homeMyCenter = homeMyCenter;
    this.llAdView = llAdView;
    this.refreshLayout = refreshLayout;
    this.titleTopView = titleTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Cast directly from the root instead of being looked up, so this step cannot break out of
      // the block; it throws ClassCastException if the root is not a LinearLayout.
      LinearLayout homeMyCenter = (LinearLayout) rootView;

      id = R.id.ll_ad_view;
      LinearLayout llAdView = ViewBindings.findChildViewById(rootView, id);
      if (llAdView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      // Reached only when fl_content, ll_ad_view, refreshLayout and title_top_view were all found,
      // so every field of the binding is set and non-null.
      return new HomeHomeLayoutBinding((LinearLayout) rootView, flContent, homeMyCenter, llAdView,
          refreshLayout, titleTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
