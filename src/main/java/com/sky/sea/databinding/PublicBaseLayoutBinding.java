/*
 * Inflates the public_base_layout resource and binds its LinearLayout root along with two
 * children: a FrameLayout and a plain View. inflate creates the tree and hands it to bind. bind
 * finds both ids beneath the root and then builds the object through the private constructor,
 * throwing at the first id it cannot find.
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

public final class PublicBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final references, each set once from a view bind has already found.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View titleTopView;

  private PublicBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull View titleTopView) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.titleTopView = titleTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root, which bind must receive; the parent, if given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.public_base_layout, parent, false);
    // Requires a non-null parent when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicBaseLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Either lookup failing breaks to the throw below, so the return runs only when both are
    // found.
    missingId: {
      // id is set before each lookup so that the error names the first missing view; for example,
      // if content_frame is present but title_top_view is not, the message names title_top_view.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.title_top_view;
      View titleTopView = ViewBindings.findChildViewById(rootView, id);
      if (titleTopView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and any other root type throws ClassCastException.
      return new PublicBaseLayoutBinding((LinearLayout) rootView, contentFrame, titleTopView);
    }
    // Turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
