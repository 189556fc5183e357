/*
 * Gives typed access to the views of reader_menu_bottom_layout, a LinearLayout root with three
 * ImageView and three LinearLayout children. Inflate builds the layout and passes it to bind. Bind
 * looks up all six children by id in a fixed order and constructs the binding only when every one
 * is found. getRoot returns the root so it can be placed in a parent or a window.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ReaderMenuBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivWgDpFront;

  @NonNull
  public final ImageView ivWgDpLight;

  @NonNull
  public final ImageView ivWgDpMenu;

  @NonNull
  public final LinearLayout llWgDpFront;

  @NonNull
  public final LinearLayout llWgDpLight;

  @NonNull
  public final LinearLayout llWgDpMenu;

  public ReaderMenuBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWgDpFront, @NonNull ImageView ivWgDpLight, @NonNull ImageView ivWgDpMenu,
      @NonNull LinearLayout llWgDpFront, @NonNull LinearLayout llWgDpLight,
      @NonNull LinearLayout llWgDpMenu) {
    this.rootView = rootView;
    this.ivWgDpFront = ivWgDpFront;
    this.ivWgDpLight = ivWgDpLight;
    this.ivWgDpMenu = ivWgDpMenu;
    this.llWgDpFront = llWgDpFront;
    this.llWgDpLight = llWgDpLight;
    this.llWgDpMenu = llWgDpMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderMenuBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout parameters from it, while attaching is left to
   * the explicit addView. That call runs only when attachToParent is true and then needs a
   * non-null parent.
   */
  @NonNull
  public static ReaderMenuBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reader_menu_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReaderMenuBottomLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path, with id
    // holding the last id tried, which is the missing one. If ivWgDpFront is present but
    // ivWgDpLight is absent, the error names ivWgDpLight and the later ids are never checked.
    missingId: {
      id = R.id.ivWgDpFront;
      ImageView ivWgDpFront = ViewBindings.findChildViewById(rootView, id);
      if (ivWgDpFront == null) {
        break missingId;
      }

      id = R.id.ivWgDpLight;
      ImageView ivWgDpLight = ViewBindings.findChildViewById(rootView, id);
      if (ivWgDpLight == null) {
        break missingId;
      }

      id = R.id.ivWgDpMenu;
      ImageView ivWgDpMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivWgDpMenu == null) {
        break missingId;
      }

      id = R.id.llWgDpFront;
      LinearLayout llWgDpFront = ViewBindings.findChildViewById(rootView, id);
      if (llWgDpFront == null) {
        break missingId;
      }

      id = R.id.llWgDpLight;
      LinearLayout llWgDpLight = ViewBindings.findChildViewById(rootView, id);
      if (llWgDpLight == null) {
        break missingId;
      }

      id = R.id.llWgDpMenu;
      LinearLayout llWgDpMenu = ViewBindings.findChildViewById(rootView, id);
      if (llWgDpMenu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // passes the checks and then fails with a ClassCastException.
      return new ReaderMenuBottomLayoutBinding((LinearLayout) rootView, ivWgDpFront, ivWgDpLight,
          ivWgDpMenu, llWgDpFront, llWgDpLight, llWgDpMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
