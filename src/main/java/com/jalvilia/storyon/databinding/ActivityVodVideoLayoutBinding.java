/*
 * Declares typed view handles for one layout, plus the static entry points that produce them. A
 * concrete subclass locates the views in the inflated tree and calls the constructor, which fills
 * each final field once. Parameters and fields share one alphabetical order, so a positional
 * mix-up assigns a view to the wrong field. The bind and inflate overloads without a component
 * argument pass the library's default component. They funnel into bindView, inflateView or
 * inflateWithoutParent, which hand this layout id to the base class and cast what comes back.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.statelayout.StateLayout;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.AdSupportCreationView;
import com.jalvilia.widget.LockableViewPager2Overlay;
import com.jalvilia.widget.MaxHeightRelativeLayout;
import com.jalvilia.widget.PlayGalleryView;

public abstract class ActivityVodVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dragParentView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivShareVideo;

  @NonNull
  public final ImageView ivTopMore;

  @NonNull
  public final ImageView ivVideoList;

  @NonNull
  public final MaxHeightRelativeLayout layoutBottomVideo;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final ConstraintLayout llRight;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTopClose;

  @NonNull
  public final LockableViewPager2Overlay lockableViewPager2Overlay;

  @NonNull
  public final PlayGalleryView playGalleryView;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StateLayout slRoot;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvSelectVideo;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitleVideoNum;

  @NonNull
  public final TextView tvVideoSelect;

  @NonNull
  public final ImageView videoDetailClose;

  @NonNull
  public final TextView videoDetailPageTitle;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewMusic;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final AdSupportCreationView viewSupportCreation;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0. The
   * view parameters are matched by position only, so adding a view means changing this list, the
   * assignments and the subclass's argument list together.
   */
  public ActivityVodVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dragParentView, ImageView ivComment, ImageView ivFollow,
      ImageView ivShareVideo, ImageView ivTopMore, ImageView ivVideoList,
      MaxHeightRelativeLayout layoutBottomVideo, LinearLayout llComment, LinearLayout llFollow,
      ConstraintLayout llRight, LinearLayout llShare, LinearLayout llTopClose,
      LockableViewPager2Overlay lockableViewPager2Overlay, PlayGalleryView playGalleryView,
      RelativeLayout rl, RelativeLayout rootLayout, StateLayout slRoot, TextView tvComment,
      TextView tvFollow, TextView tvSelectVideo, TextView tvShare, TextView tvTitleVideoNum,
      TextView tvVideoSelect, ImageView videoDetailClose, TextView videoDetailPageTitle,
      View view, View viewMusic, ViewPager2 viewPager2,
      AdSupportCreationView viewSupportCreation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragParentView = dragParentView;
    this.ivComment = ivComment;
    this.ivFollow = ivFollow;
    this.ivShareVideo = ivShareVideo;
    this.ivTopMore = ivTopMore;
    this.ivVideoList = ivVideoList;
    this.layoutBottomVideo = layoutBottomVideo;
    this.llComment = llComment;
    this.llFollow = llFollow;
    this.llRight = llRight;
    this.llShare = llShare;
    this.llTopClose = llTopClose;
    this.lockableViewPager2Overlay = lockableViewPager2Overlay;
    this.playGalleryView = playGalleryView;
    this.rl = rl;
    this.rootLayout = rootLayout;
    this.slRoot = slRoot;
    this.tvComment = tvComment;
    this.tvFollow = tvFollow;
    this.tvSelectVideo = tvSelectVideo;
    this.tvShare = tvShare;
    this.tvTitleVideoNum = tvTitleVideoNum;
    this.tvVideoSelect = tvVideoSelect;
    this.videoDetailClose = videoDetailClose;
    this.videoDetailPageTitle = videoDetailPageTitle;
    this.view = view;
    this.viewMusic = viewMusic;
    this.viewPager2 = viewPager2;
    this.viewSupportCreation = viewSupportCreation;
  }

  /**
   * The base bind looks up the binding registered for this layout id and builds it over the
   * existing view. The cast holds only if that binding extends this class.
   */
  public static ActivityVodVideoLayoutBinding bindView(View view, Object component) {
    return (ActivityVodVideoLayoutBinding)bind(component, view, R.layout.activity_vod_video_layout);
  }

  /**
   * When root is non-null, its layout params apply to the inflated root view, and attachToRoot
   * decides whether the view is also added to root.
   */
  public static ActivityVodVideoLayoutBinding inflateView(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityVodVideoLayoutBinding)inflateInternal(inflater, R.layout.activity_vod_video_layout, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout attributes have nothing to build layout params from,
   * so they are not applied.
   */
  public static ActivityVodVideoLayoutBinding inflateWithoutParent(LayoutInflater inflater,
      Object component) {
    return (ActivityVodVideoLayoutBinding)inflateInternal(inflater, R.layout.activity_vod_video_layout, null, false, component);
  }

  /**
   * Uses the default component set on DataBindingUtil, which is null when none has been set.
   */
  public static ActivityVodVideoLayoutBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVodVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate with no parent and no attachment.
   */
  @NonNull
  public static ActivityVodVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
