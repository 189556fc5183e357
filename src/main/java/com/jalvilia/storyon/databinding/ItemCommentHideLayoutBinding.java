/*
 * Holds the views of a collapsed comment item: a progress bar, a content container and a text, all
 * under a FrameLayout root. inflate creates the layout and calls bind, which looks up each of the
 * three children by id and throws with the resource name of the first one it cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemCommentHideLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar hidePb;

  @NonNull
  public final RelativeLayout hideSubFloorContent;

  @NonNull
  public final TextView hideText;

  public ItemCommentHideLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar hidePb, @NonNull RelativeLayout hideSubFloorContent,
      @NonNull TextView hideText) {
    this.rootView = rootView;
    this.hidePb = hidePb;
    this.hideSubFloorContent = hideSubFloorContent;
    this.hideText = hideText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentHideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentHideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the view is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_hide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentHideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so breaking out tells the code below which view was
    // missing.
    missingId: {
      id = R.id.hide_pb;
      ProgressBar hidePb = ViewBindings.findChildViewById(rootView, id);
      if (hidePb == null) {
        break missingId;
      }

      id = R.id.hide_sub_floor_content;
      RelativeLayout hideSubFloorContent = ViewBindings.findChildViewById(rootView, id);
      if (hideSubFloorContent == null) {
        break missingId;
      }

      id = R.id.hide_text;
      TextView hideText = ViewBindings.findChildViewById(rootView, id);
      if (hideText == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; the root cast throws if the layout
      // root is not a FrameLayout.
      return new ItemCommentHideLayoutBinding((FrameLayout) rootView, hidePb, hideSubFloorContent,
          hideText);
    }
    // getResourceName turns the failed id into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
