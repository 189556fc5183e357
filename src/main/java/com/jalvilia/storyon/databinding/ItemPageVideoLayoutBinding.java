/*
 * Gives typed access to the item_page_video_layout tree: a RelativeLayout root holding one
 * RecyclerView with ID recycler_video. inflate builds the tree and hands it to bind, which throws
 * naming that ID when the list is absent. rootView and rootLayout are set from the same view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemPageVideoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView videoRecycler;

  @NonNull
  public final RelativeLayout rootLayout;

  public ItemPageVideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView videoRecycler, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.videoRecycler = videoRecycler;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the row. Attaching, if asked for, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_page_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageVideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_video;
      RecyclerView videoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (videoRecycler == null) {
        break missingId;
      }

      // The root itself is cast rather than searched, and only after recycler_video was found, so
      // a missing list is reported before a wrong root type.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemPageVideoLayoutBinding((RelativeLayout) rootView, videoRecycler, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
