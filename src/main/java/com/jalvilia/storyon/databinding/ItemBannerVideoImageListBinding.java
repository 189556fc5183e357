/*
 * Binds a banner row that shows an image inside an ExposureLayout root. The one required child is
 * banner_image. The root is exposed twice, as rootView and as containerLayout. Both inflate
 * overloads end in bind, which either returns the filled binding or throws with the name of the
 * absent id.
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

public final class ItemBannerVideoImageListBinding implements ViewBinding {
  @NonNull
  public final ExposureLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ExposureLayout containerLayout;

  public ItemBannerVideoImageListBinding(@NonNull ExposureLayout rootView,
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
  public static ItemBannerVideoImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerVideoImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens just below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_video_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerVideoImageListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.banner_image;
      // A null result, meaning no view under the root carries banner_image, is turned by the break
      // into the exception at the end.
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The same root object becomes containerLayout and, in the constructor call, rootView. A
      // non-ExposureLayout root fails this cast with ClassCastException.
      ExposureLayout containerLayout = (ExposureLayout) rootView;

      return new ItemBannerVideoImageListBinding((ExposureLayout) rootView, bannerImage,
          containerLayout);
    }
    // The id still holds banner_image when control arrives here, since that is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
