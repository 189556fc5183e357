/*
 * Binds the item_collect_card_opne_single layout, whose FrameLayout root holds one required
 * FrameLayout child with ID overlay. inflate builds the root without attaching it, adds it to
 * parent only when asked, and hands it to bind. bind throws a NullPointerException naming the ID
 * if the overlay child is missing.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemCollectCardOpneSingleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout overlayLayout;

  public ItemCollectCardOpneSingleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout overlayLayout) {
    this.rootView = rootView;
    this.overlayLayout = overlayLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardOpneSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardOpneSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater; a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.item_collect_card_opne_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardOpneSingleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overlay;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type throws
      // ClassCastException even when the overlay exists.
      return new ItemCollectCardOpneSingleBinding((FrameLayout) rootView, overlayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
