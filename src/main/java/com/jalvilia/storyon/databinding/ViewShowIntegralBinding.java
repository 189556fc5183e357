/*
 * Wraps the view_show_integral layout, exposing the root RelativeLayout (also stored as
 * integralLayout) and two TextViews. inflate creates the layout unattached, optionally adds it to
 * the parent, and hands the root to bind. bind searches for tv_integral first and tv_tips second,
 * and throws with the name of the first one missing. The root itself is never searched for.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
public final class ViewShowIntegralBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root here.
   */
  @NonNull
  public final RelativeLayout integralLayout;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTips;

  public ViewShowIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout integralLayout, @NonNull TextView tvIntegral,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.integralLayout = integralLayout;
    this.tvIntegral = tvIntegral;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true, addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_show_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowIntegralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root before any id is set, so it cannot trigger the exception; a root that
      // is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout integralLayout = (RelativeLayout) rootView;

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      // Reached only after tv_integral is found, so if both views are missing the message names
      // tv_integral.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewShowIntegralBinding((RelativeLayout) rootView, integralLayout, tvIntegral,
          tvTips);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
