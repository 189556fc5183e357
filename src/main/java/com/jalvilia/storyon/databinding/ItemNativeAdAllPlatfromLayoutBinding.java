/*
 * Binds an item that holds five native-ad variants, each an included layout, along with one
 * container and two click areas. bind finds each included root under its own id and passes it to
 * that variant's bind. The returned object therefore exposes nested bindings rather than bare
 * views for the five variants. Lookups stop at the first missing id, which is reported by resource
 * name in a NullPointerException.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

@SuppressWarnings("unused")
public final class ItemNativeAdAllPlatfromLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding built from the view found under il_native_admob; its rootView and adLayout are
   * both that one view.
   */
  @NonNull
  public final ItemNativeAdAdmobBinding ilNativeAdmob;

  @NonNull
  public final ItemNativeAdBigImageBinding ilNativeBigImage;

  @NonNull
  public final ItemNativeAdOneImageBinding ilNativeOneImage;

  @NonNull
  public final ItemNativeAdPubnativeBinding ilNativePubnative;

  @NonNull
  public final ItemNativeAdThreeImageBinding ilNativeThreeImage;

  /**
   * The top-level view again: bind casts rootView into it, so root and rootView are the same
   * object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout llNativeadMopubOrPangle;

  @NonNull
  public final RelativeLayout rlLeftClick;

  @NonNull
  public final RelativeLayout rlRightClick;

  public ItemNativeAdAllPlatfromLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemNativeAdAdmobBinding ilNativeAdmob,
      @NonNull ItemNativeAdBigImageBinding ilNativeBigImage,
      @NonNull ItemNativeAdOneImageBinding ilNativeOneImage,
      @NonNull ItemNativeAdPubnativeBinding ilNativePubnative,
      @NonNull ItemNativeAdThreeImageBinding ilNativeThreeImage, @NonNull RelativeLayout root,
      @NonNull LinearLayout llNativeadMopubOrPangle, @NonNull RelativeLayout rlLeftClick,
      @NonNull RelativeLayout rlRightClick) {
    this.rootView = rootView;
    this.ilNativeAdmob = ilNativeAdmob;
    this.ilNativeBigImage = ilNativeBigImage;
    this.ilNativeOneImage = ilNativeOneImage;
    this.ilNativePubnative = ilNativePubnative;
    this.ilNativeThreeImage = ilNativeThreeImage;
    this.root = root;
    this.llNativeadMopubOrPangle = llNativeadMopubOrPangle;
    this.rlLeftClick = rlLeftClick;
    this.rlRightClick = rlRightClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdAllPlatfromLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdAllPlatfromLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in the inflater call, so only the addView below adds the view to
    // parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_native_ad_all_platfrom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdAllPlatfromLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.il_native_admob;
      // Only the presence of the included root is checked here. Views the variant itself needs are
      // checked by its own bind, and any exception from that bind escapes without the missing-id
      // message below.
      View ilNativeAdmob = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeAdmob == null) {
        break missingId;
      }
      ItemNativeAdAdmobBinding binding_ilNativeAdmob = ItemNativeAdAdmobBinding.bind(ilNativeAdmob);

      id = R.id.il_native_big_image;
      View ilNativeBigImage = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeBigImage == null) {
        break missingId;
      }
      // Runs only after the AdMob variant has bound, so a failure there prevents this lookup.
      ItemNativeAdBigImageBinding binding_ilNativeBigImage = ItemNativeAdBigImageBinding.bind(ilNativeBigImage);

      id = R.id.il_native_one_image;
      View ilNativeOneImage = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeOneImage == null) {
        break missingId;
      }
      ItemNativeAdOneImageBinding binding_ilNativeOneImage = ItemNativeAdOneImageBinding.bind(ilNativeOneImage);

      id = R.id.il_native_pubnative;
      View ilNativePubnative = ViewBindings.findChildViewById(rootView, id);
      if (ilNativePubnative == null) {
        break missingId;
      }
      ItemNativeAdPubnativeBinding binding_ilNativePubnative = ItemNativeAdPubnativeBinding.bind(ilNativePubnative);

      id = R.id.il_native_three_image;
      View ilNativeThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (ilNativeThreeImage == null) {
        break missingId;
      }
      ItemNativeAdThreeImageBinding binding_ilNativeThreeImage = ItemNativeAdThreeImageBinding.bind(ilNativeThreeImage);

      // Not a lookup: root is the cast top-level view, so it can never be the missing id.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.ll_nativead_mopub_or_pangle;
      LinearLayout llNativeadMopubOrPangle = ViewBindings.findChildViewById(rootView, id);
      if (llNativeadMopubOrPangle == null) {
        break missingId;
      }

      id = R.id.rl_left_click;
      // If rl_left_click is absent, the message ends with id/rl_left_click and rl_right_click is
      // never looked up.
      RelativeLayout rlLeftClick = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftClick == null) {
        break missingId;
      }

      id = R.id.rl_right_click;
      RelativeLayout rlRightClick = ViewBindings.findChildViewById(rootView, id);
      if (rlRightClick == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field. It is the same RelativeLayout passed
      // earlier as root.
      return new ItemNativeAdAllPlatfromLayoutBinding((RelativeLayout) rootView, binding_ilNativeAdmob,
          binding_ilNativeBigImage, binding_ilNativeOneImage, binding_ilNativePubnative,
          binding_ilNativeThreeImage, root, llNativeadMopubOrPangle, rlLeftClick, rlRightClick);
    }
    // Converts the numeric id of the failed lookup into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
