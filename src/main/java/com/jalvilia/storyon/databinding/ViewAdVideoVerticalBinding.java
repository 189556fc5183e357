/*
 * Wraps the inflated view_ad_video_vertical layout so callers get its LinearLayout root and its
 * AdVideoView child as typed final fields. Either inflate overload builds the view tree and passes
 * it to bind. bind finds the child by ID and creates the binding, and it also works on a root that
 * was inflated elsewhere.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.read.view.AdVideoView;
import com.jalvilia.storyon.R;

public final class ViewAdVideoVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AdVideoView adVideoView;

  /**
   * This is the same object as rootView, because bind passes the one root view for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ViewAdVideoVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull AdVideoView adVideoView, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.adVideoView = adVideoView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand. As a result,
    // passing attachToParent true with a null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_ad_video_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdVideoVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adVideoView;
      // findChildViewById is generic. A view that has this ID but is not an AdVideoView fails with
      // a ClassCastException here, not with the missing-ID error below.
      AdVideoView adVideoView = ViewBindings.findChildViewById(rootView, id);
      if (adVideoView == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewAdVideoVerticalBinding((LinearLayout) rootView, adVideoView, rootLayout);
    }
    // This line is reached only through the break above, so id still holds the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
