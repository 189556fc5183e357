/*
 * Binds the item_resolution_layout row, whose LinearLayout root doubles as the llResolution field
 * and holds one required text view. inflate builds the tree and attaches it only on request. bind
 * then checks for the text view and throws with its resource name when it is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemResolutionLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llResolution;

  @NonNull
  public final TextView tvResolution;

  public ItemResolutionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llResolution, @NonNull TextView tvResolution) {
    this.rootView = rootView;
    this.llResolution = llResolution;
    this.tvResolution = tvResolution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root itself, while the parent still supplies its
    // layout params. The add then happens below only when asked.
    View root = inflater.inflate(R.layout.item_resolution_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResolutionLayoutBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its id.
    int id;
    missingId: {
      // The root is itself the llResolution view, so rootView and llResolution refer to the same
      // object. A root that is not a LinearLayout fails here with ClassCastException before any
      // lookup.
      LinearLayout llResolution = (LinearLayout) rootView;

      id = R.id.tv_resolution;
      TextView tvResolution = ViewBindings.findChildViewById(rootView, id);
      if (tvResolution == null) {
        break missingId;
      }

      return new ItemResolutionLayoutBinding((LinearLayout) rootView, llResolution, tvResolution);
    }
    // Only tv_resolution can reach this point, so its name is always the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
