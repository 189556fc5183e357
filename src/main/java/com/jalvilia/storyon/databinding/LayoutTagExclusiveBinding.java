/*
 * Holds only the root LinearLayout of a layout that references no child views. Inflating passes
 * the new root to bind, which checks it for null and casts it; the holder keeps no other state.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilia.storyon.R;

public final class LayoutTagExclusiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutTagExclusiveBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root. Attaching, if requested,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tag_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagExclusiveBinding bind(@NonNull View rootView) {
    // A missing required view throws NullPointerException naming its id.
    if (rootView == null) {
      // A null root fails here with the message "rootView" before the cast is attempted.
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a LinearLayout throws ClassCastException here.
    return new LayoutTagExclusiveBinding((LinearLayout) rootView);
  }
}
