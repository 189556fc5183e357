/*
 * Collects the views of the dialog_short_list layout into final fields of one object, including a
 * RoundImageView, an ExpandTextView, a MagicIndicator and a ViewPager2. inflate builds the tree
 * and passes its root to bind. bind looks up eight children by ID in order, takes the root itself
 * as mainView, and returns only once every lookup has succeeded. A missing child ends the lookups
 * at once and surfaces as a NullPointerException naming that child's resource.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.RoundImageView;
import com.jalvilia.widget.expandText.ExpandTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogShortListBinding implements ViewBinding {
  /**
   * Root LinearLayout of the tree; mainView refers to the very same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView bookImage;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Filled from the root by a cast rather than an ID lookup, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final RecyclerView tagRecyclerview;

  @NonNull
  public final TextView titleText;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final ExpandTextView videoIntro;

  @NonNull
  public final ViewPager2 vpVideo;

  public DialogShortListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView bookImage, @NonNull ImageView downImage,
      @NonNull MagicIndicator magicIndicator, @NonNull LinearLayout mainView,
      @NonNull RecyclerView tagRecyclerview, @NonNull TextView titleText, @NonNull View vLine,
      @NonNull ExpandTextView videoIntro, @NonNull ViewPager2 vpVideo) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.downImage = downImage;
    this.magicIndicator = magicIndicator;
    this.mainView = mainView;
    this.tagRecyclerview = tagRecyclerview;
    this.titleText = titleText;
    this.vLine = vLine;
    this.videoIntro = videoIntro;
    this.vpVideo = vpVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root comes back rather than the parent; a true
    // attachToParent with a null parent fails on the addView call.
    View root = inflater.inflate(R.layout.dialog_short_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each required view is looked up, so leaving the block by break carries the
    // absent view's ID out to the error message.
    missingId: {
      id = R.id.iv_book;
      RoundImageView bookImage = ViewBindings.findChildViewById(rootView, id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root cannot match and
      // is cast directly; a root that is not a LinearLayout throws ClassCastException here, before
      // the later lookups run.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.tag_recyclerview;
      RecyclerView tagRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tagRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.video_intro;
      ExpandTextView videoIntro = ViewBindings.findChildViewById(rootView, id);
      if (videoIntro == null) {
        break missingId;
      }

      id = R.id.vp_video;
      ViewPager2 vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      return new DialogShortListBinding((LinearLayout) rootView, bookImage, downImage,
          magicIndicator, mainView, tagRecyclerview, titleText, vLine, videoIntro, vpVideo);
    }
    // Example: a layout without vp_video passes the first seven checks, breaks at the last one,
    // and the message names vp_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
