/*
 * Wraps one banner row whose root is an ExposureLayout holding a single image. Both inflate
 * methods hand the new view tree to bind, which finds the image, casts the root and stores both.
 * If the image is absent, bind throws an exception that names the missing id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.ExposureLayout;

public final class ItemBannerImageListBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ExposureLayout containerLayout;

  public ItemBannerImageListBinding(@NonNull ExposureLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ExposureLayout containerLayout) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ExposureLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without attaching. Attachment then happens at most once, below. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The root doubles as containerLayout, so both fields hold the same ExposureLayout. A root
      // of any other type throws ClassCastException here.
      ExposureLayout containerLayout = (ExposureLayout) rootView;

      return new ItemBannerImageListBinding((ExposureLayout) rootView, bannerImage,
          containerLayout);
    }
    // Reached only through the break above, with id still set to banner_image. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
