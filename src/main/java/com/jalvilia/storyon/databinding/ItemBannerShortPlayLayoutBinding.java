/*
 * Holds the views of a banner row that pairs an image card with a short video player. bind walks
 * six required ids in a fixed order and leaves the labeled block at the first lookup that returns
 * null. Otherwise it casts the root to ConstraintLayout and passes eight views, the root counted
 * twice, to the constructor. Both inflate overloads feed a freshly inflated layout into that same
 * bind path.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.video.adapter.SampleCoverVideo;
import com.jalvilia.storyon.R;

public final class ItemBannerShortPlayLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RelativeLayout cardImage;

  @NonNull
  public final CardView cardShort;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flShort;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  @NonNull
  public final View viewRoot;

  /**
   * Assigns fields in parameter order. When built through bind, rootView and clRoot receive the
   * same ConstraintLayout.
   */
  public ItemBannerShortPlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerImage, @NonNull RelativeLayout cardImage,
      @NonNull CardView cardShort, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flShort, @NonNull SampleCoverVideo videoItemPlayer,
      @NonNull View viewRoot) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.cardImage = cardImage;
    this.cardShort = cardShort;
    this.clRoot = clRoot;
    this.flShort = flShort;
    this.videoItemPlayer = videoItemPlayer;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerShortPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerShortPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching, then adding the view by hand, keeps the
    // parent-derived layout params and leaves attachment to the flag. The parent must be non-null
    // when the flag is true.
    View root = inflater.inflate(R.layout.item_banner_short_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerShortPlayLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id before searching, so on a break id names exactly the view that was
      // missing. For example, if card_image is absent: banner_image is found, id becomes
      // card_image, the lookup returns null, and the break skips the remaining four lookups.
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.card_image;
      RelativeLayout cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_short;
      CardView cardShort = ViewBindings.findChildViewById(rootView, id);
      if (cardShort == null) {
        break missingId;
      }

      // clRoot needs no lookup because it is the root itself. It is cast between the card and
      // frame lookups, so a root of another type throws ClassCastException only after the first
      // three children were found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.fl_short;
      FrameLayout flShort = ViewBindings.findChildViewById(rootView, id);
      if (flShort == null) {
        break missingId;
      }

      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      id = R.id.view_root;
      View viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      return new ItemBannerShortPlayLayoutBinding((ConstraintLayout) rootView, bannerImage,
          cardImage, cardShort, clRoot, flShort, videoItemPlayer, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing child reaches this line. It reports one id even if several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
