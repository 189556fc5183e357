/*
 * Binds the AdMob native-ad item, whose top-level RelativeLayout is itself the ad container, so
 * adLayout and rootView are the same view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilia.storyon.R;

@SuppressWarnings("unused")
public final class ItemNativeAdAdmobBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  public ItemNativeAdAdmobBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout) {
    this.rootView = rootView;
    this.adLayout = adLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_native_ad_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdAdmobBinding bind(@NonNull View rootView) {
    // A missing required view throws NullPointerException naming its id.
    if (rootView == null) {
      // Without this check a null view would pass the cast silently and produce a binding whose
      // fields are null.
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the view passed in is the ad layout, so the cast throws
    // ClassCastException unless it is a RelativeLayout.
    RelativeLayout adLayout = (RelativeLayout) rootView;

    return new ItemNativeAdAdmobBinding((RelativeLayout) rootView, adLayout);
  }
}
