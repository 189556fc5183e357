/*
 * View binding for activity_book_history_layout: a RelativeLayout root with a title bar
 * (container, left and right images and texts), a divider line, a MagicIndicator and a ViewPager2.
 * The inflate overloads create the root and call bind, which checks the eight children in a fixed
 * order. Success returns a binding exposing all eight as final fields; the first missing child
 * ends the checks and produces an exception naming its id.
 */
package com.sky.sea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pointsculture.funflip.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBookHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView titleIvLeftImage;

  @NonNull
  public final ImageView titleIvRightImage;

  @NonNull
  public final RelativeLayout titleRlContainer;

  @NonNull
  public final TextView titleTvLeftText;

  @NonNull
  public final TextView titleTvRightText;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityBookHistoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView titleIvLeftImage, @NonNull ImageView titleIvRightImage,
      @NonNull RelativeLayout titleRlContainer, @NonNull TextView titleTvLeftText,
      @NonNull TextView titleTvRightText, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.magicIndicator = magicIndicator;
    this.titleIvLeftImage = titleIvLeftImage;
    this.titleIvRightImage = titleIvRightImage;
    this.titleRlContainer = titleRlContainer;
    this.titleTvLeftText = titleTvLeftText;
    this.titleTvRightText = titleTvRightText;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false; the optional addView after it does the attaching, so
    // parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_book_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookHistoryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and each one overwrites id first; a break therefore carries the
    // failed id to the throw, and later children are not searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is read from the com.lzy.ninegrid library's R class,
      // so the layout's left image must use that library's id.
      id = com.lzy.ninegrid.R.id.title_iv_left_image;
      ImageView titleIvLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvLeftImage == null) {
        break missingId;
      }

      id = R.id.title_iv_right_image;
      ImageView titleIvRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleIvRightImage == null) {
        break missingId;
      }

      id = R.id.title_rl_container;
      RelativeLayout titleRlContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleRlContainer == null) {
        break missingId;
      }

      id = R.id.title_tv_left_text;
      TextView titleTvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (titleTvLeftText == null) {
        break missingId;
      }

      id = R.id.title_tv_right_text;
      TextView titleTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (titleTvRightText == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All eight lookups returned non-null views; the cast needs the root to be a RelativeLayout.
      return new ActivityBookHistoryLayoutBinding((RelativeLayout) rootView, bottomLine,
          magicIndicator, titleIvLeftImage, titleIvRightImage, titleRlContainer, titleTvLeftText,
          titleTvRightText, viewpager);
    }
    // E.g. if only the ViewPager2 is missing, seven lookups pass, id is R.id.viewpager, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
