/*
 * Binds the view_drag_control_layout layout: a RelativeLayout root holding two SideDragView
 * instances, a bottom FrameLayout, a FloatVideoAwardView and a VideoDragView. inflate builds the
 * tree without attaching it, optionally adds it to the parent and passes it to bind. bind resolves
 * the five children in a fixed order. It constructs the binding only when all five are present;
 * otherwise it throws, naming the first id that failed.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.floatVideoAward.FloatVideoAwardView;
import com.jalvilia.widget.videodragview.SideDragView;
import com.jalvilia.widget.videodragview.VideoDragView;

public final class ViewDragControlLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * dragLeft and dragRight share the SideDragView type and are told apart only by their ids,
   * drag_left and drag_right.
   */
  @NonNull
  public final SideDragView dragLeft;

  @NonNull
  public final SideDragView dragRight;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FloatVideoAwardView floatVideoAwardView;

  @NonNull
  public final VideoDragView videoDragView;

  public ViewDragControlLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SideDragView dragLeft, @NonNull SideDragView dragRight,
      @NonNull FrameLayout flBottom, @NonNull FloatVideoAwardView floatVideoAwardView,
      @NonNull VideoDragView videoDragView) {
    this.rootView = rootView;
    this.dragLeft = dragLeft;
    this.dragRight = dragRight;
    this.flBottom = flBottom;
    this.floatVideoAwardView = floatVideoAwardView;
    this.videoDragView = videoDragView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDragControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDragControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The actual attach happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_drag_control_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDragControlLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break the code below knows which one failed. For
    // example, if fl_bottom is absent, both drag views were found, the message names fl_bottom,
    // and the last two ids are never checked.
    missingId: {
      id = R.id.drag_left;
      SideDragView dragLeft = ViewBindings.findChildViewById(rootView, id);
      if (dragLeft == null) {
        break missingId;
      }

      id = R.id.drag_right;
      SideDragView dragRight = ViewBindings.findChildViewById(rootView, id);
      if (dragRight == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.floatVideoAwardView;
      FloatVideoAwardView floatVideoAwardView = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoAwardView == null) {
        break missingId;
      }

      id = R.id.video_drag_View;
      VideoDragView videoDragView = ViewBindings.findChildViewById(rootView, id);
      if (videoDragView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top-level view is a RelativeLayout.
      return new ViewDragControlLayoutBinding((RelativeLayout) rootView, dragLeft, dragRight,
          flBottom, floatVideoAwardView, videoDragView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
