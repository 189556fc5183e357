/*
 * Holds typed references to the views of the item_collect_card_no_open layout: the root
 * RelativeLayout, which also serves as the card layout, and one text view looked up by ID. Both
 * inflate overloads hand the new root to bind, and bind can also be called on an existing view.
 * bind throws a NullPointerException naming the missing ID when the text view is absent.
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

public final class ItemCollectCardNoOpenBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView originalInfoView;

  public ItemCollectCardNoOpenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardLayout, @NonNull TextView originalInfoView) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.originalInfoView = originalInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectCardNoOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCardNoOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach forced to false and added by hand below, so parent still
    // supplies layout params while attaching stays optional; passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_collect_card_no_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectCardNoOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself doubles as cardLayout, so rootView and cardLayout are the same object; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout cardLayout = (RelativeLayout) rootView;

      id = R.id.tv_original_info;
      TextView originalInfoView = ViewBindings.findChildViewById(rootView, id);
      if (originalInfoView == null) {
        break missingId;
      }

      return new ItemCollectCardNoOpenBinding((RelativeLayout) rootView, cardLayout,
          originalInfoView);
    }
    // Reached only through break missingId, when id holds the resource ID of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
