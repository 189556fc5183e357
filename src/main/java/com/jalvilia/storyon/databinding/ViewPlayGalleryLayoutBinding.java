/*
 * Wraps the view_play_gallery_layout layout, exposing its root RelativeLayout, a Banner, close
 * icon and close container, a play area and two TextViews. inflate creates the layout unattached,
 * optionally adds it to the given parent, and hands the root to bind. bind looks up each child by
 * id in a fixed order and either builds the binding or throws an exception naming the first id it
 * could not find. rlContainer is not looked up at all: it is the root view itself.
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
import com.youth.banner.Banner;

/**
 * A view Binding object can inflate XML layout resources and thereby directly reference all Views
 * that have an ID within the layout.
 */
public final class ViewPlayGalleryLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RelativeLayout rlPlay;

  /**
   * Same object as rootView, because bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvPlayletName;

  @NonNull
  public final TextView tvTypeName;

  public ViewPlayGalleryLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull RelativeLayout rlPlay, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvPlayletName, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.rlPlay = rlPlay;
    this.rlContainer = rlContainer;
    this.tvPlayletName = tvPlayletName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the parent only provides layout parameters; when
    // attachToParent is true, the parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.view_play_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayGalleryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id on the view that failed. For
    // example, if banner and iv_close are found but ll_close is not, the message names ll_close
    // and the later lookups never run.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.rl_play;
      RelativeLayout rlPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPlay == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so this step can never trigger the
      // missing-view exception.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      id = R.id.tv_playlet_name;
      TextView tvPlayletName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayletName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view message.
      return new ViewPlayGalleryLayoutBinding((RelativeLayout) rootView, banner, ivClose, llClose,
          rlPlay, rlContainer, tvPlayletName, tvTypeName);
    }
    // Converts the failing id into its resource name so the exception identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
