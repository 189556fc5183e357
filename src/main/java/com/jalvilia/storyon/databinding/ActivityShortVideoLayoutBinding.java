/*
 * Holds typed references to the views of activity_short_video_layout and a nullable title
 * variable. Static factories either inflate the layout or attach to an existing view. All of them
 * end in a ViewDataBinding helper that picks the concrete subclass for the layout id; that
 * subclass supplies the views to the constructor and implements setTitle. Overloads without a
 * component argument use the default component from DataBindingUtil.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.statelayout.StateLayout;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.AdSupportCreationView;
import com.jalvilia.widget.MaxHeightRelativeLayout;
import com.jalvilia.widget.PlayGalleryView;

/**
 * Views of activity_short_video_layout, named as ShortVideoActivity reads them: the player
 * overlay, the top bar, the follow/comment/share column, the episode bar, the gallery of
 * recommended series and the support banner. rootLayout is the root view.
 */
public abstract class ActivityShortVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AdSupportCreationView adView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flOverlay;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivShareVideo;

  @NonNull
  public final ImageView ivVideoList;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Typed as the project's own widget class, as are adView and recommendView, so callers reach
   * their extra methods without casts.
   */
  @NonNull
  public final MaxHeightRelativeLayout maxHeightLayout;

  @NonNull
  public final PlayGalleryView recommendView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectVideo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView videoDetailClose;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewMusic;

  /**
   * Public with no getter; setTitle is the declared way to change it, and how it reaches the views
   * is up to the subclass.
   */
  @Nullable
  public String title;

  /**
   * The views arrive from ActivityShortVideoLayoutBindingImpl in this order, which is not the field order.
   */
  public ActivityShortVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout rlContainer
      , ImageView ivComment
      , ImageView ivAvatar
      , ImageView ivShareVideo
      , ImageView ivMute
      , ImageView ivVideoList
      , MaxHeightRelativeLayout maxHeightLayout
      , LinearLayout llBottom
      , LinearLayout llFollow
      , ConstraintLayout clContent
      , LinearLayout llShare
      , LinearLayout llInfo
      , PlayGalleryView recommendView
      , RelativeLayout rl
      , RelativeLayout rootLayout
      , StateLayout stateLayout
      , TextView tvTitle
      , TextView tvDesc
      , TextView tvSelectVideo
      , TextView tvShare
      , TextView tvTime
      , TextView tvAction
      , ImageView videoDetailClose
      , TextView tvName
      , FrameLayout flOverlay
      , View viewMusic
      , AdSupportCreationView adView) {
    // Passing the local field count on lets the base class size its tracking of observable
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.ivComment = ivComment;
    this.ivAvatar = ivAvatar;
    this.ivShareVideo = ivShareVideo;
    this.ivMute = ivMute;
    this.ivVideoList = ivVideoList;
    this.maxHeightLayout = maxHeightLayout;
    this.llBottom = llBottom;
    this.llFollow = llFollow;
    this.clContent = clContent;
    this.llShare = llShare;
    this.llInfo = llInfo;
    this.recommendView = recommendView;
    this.rl = rl;
    this.rootLayout = rootLayout;
    this.stateLayout = stateLayout;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvSelectVideo = tvSelectVideo;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvAction = tvAction;
    this.videoDetailClose = videoDetailClose;
    this.tvName = tvName;
    this.flOverlay = flOverlay;
    this.viewMusic = viewMusic;
    // Each field is final and set once here, in the order the parameters arrive; the @NonNull
    // marks are not checked at runtime.
    this.adView = adView;
  }

  /**
   * Abstract so the subclass decides which views the title affects and when to rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ActivityShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; pass one explicitly to use different
    // binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and, if attachToRoot is true, adds the view to root before the binding
    // is returned.
    return ViewDataBinding.<ActivityShortVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_short_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShortVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityShortVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_short_video_layout, null, false, component);
  }

  public static ActivityShortVideoLayoutBinding bind(@NonNull View view) {
    // For a view inflated by other means, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShortVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_short_video_layout.
    return (ActivityShortVideoLayoutBinding)bind(component, view, R.layout.activity_short_video_layout);
  }
}
