/*
 * Binds the dialog_playlet_comment_layout tree: a LinearLayout root holding a close image and a
 * ViewPager2. inflate creates the tree and calls bind. bind looks up R.id.iv_close_dialog and then
 * R.id.viewpager, and uses the root itself as container. It returns a binding only when both
 * lookups succeed; otherwise it throws naming the missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.storyon.R;

public final class DialogPlayletCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * The same object as rootView; bind assigns it from the root, not from an id.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Bound from R.id.viewpager as an androidx ViewPager2.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public DialogPlayletCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout container,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayletCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; the root is added to parent afterwards only if asked.
    View root = inflater.inflate(R.layout.dialog_playlet_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayletCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block. If iv_close_dialog is missing, id stays R.id.iv_close_dialog and viewpager is
    // never looked up.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This cast runs after the close-button lookup. A root of another type throws
      // ClassCastException here, before viewpager is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.viewpager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogPlayletCommentLayoutBinding((LinearLayout) rootView, closeButton, container,
          viewPager);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
