/*
 * Declares the typed view fields of the video screen layout and the static ways to obtain a
 * binding for it. Each field is final and set once by the constructor, which a concrete subclass
 * calls with views it found in the inflated tree. The inflate overloads build the view tree from
 * R.layout.activity_video_layout, while the bind overloads attach to a tree that is already
 * inflated. Both fall back to DataBindingUtil's default component when none is passed.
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

public abstract class ActivityVideoLayoutBinding extends ViewDataBinding {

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
    public final MaxHeightRelativeLayout maxHeightLayout;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llFollow;

    /**
     * Typed as ConstraintLayout despite the ll prefix, so callers get the ConstraintLayout API
     * from it.
     */
    @NonNull
    public final ConstraintLayout llRight;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llTopClose;

    /**
     * Project widget type; the subclass casts the view found for R.id.lockableViewPager2Overlay to
     * it.
     */
    @NonNull
    public final LockableViewPager2Overlay lockableViewPager2Overlay;

    @NonNull
    public final PlayGalleryView playGalleryView;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Type from the com.drake.statelayout library, bound from the layout's sl_root view.
     */
    @NonNull
    public final StateLayout stateLayout;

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
     * Plain View references, so no widget-specific methods are available through them.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewMusic;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Last constructor parameter; adding a field means adding a parameter at the matching position
     * and a matching argument in the subclass.
     */
    @NonNull
    public final AdSupportCreationView adSupportCreationView;

    /**
     * Arguments are positional and several share a type (six ImageViews, seven TextViews), so
     * swapping two of the same type compiles but binds the wrong view.
     */
    public ActivityVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout dragParentView
        , ImageView ivComment
        , ImageView ivFollow
        , ImageView ivShareVideo
        , ImageView ivTopMore
        , ImageView ivVideoList
        , MaxHeightRelativeLayout maxHeightLayout
        , LinearLayout llComment
        , LinearLayout llFollow
        , ConstraintLayout llRight
        , LinearLayout llShare
        , LinearLayout llTopClose
        , LockableViewPager2Overlay lockableViewPager2Overlay
        , PlayGalleryView playGalleryView
        , RelativeLayout rl
        , RelativeLayout rootLayout
        , StateLayout stateLayout
        , TextView tvComment
        , TextView tvFollow
        , TextView tvSelectVideo
        , TextView tvShare
        , TextView tvTitleVideoNum
        , TextView tvVideoSelect
        , ImageView videoDetailClose
        , TextView videoDetailPageTitle
        , View viewDivider
        , View viewMusic
        , ViewPager2 viewPager2
        , AdSupportCreationView adSupportCreationView
    ) {
        // Java requires this call first, so ViewDataBinding gets the root and observed-field count
        // before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dragParentView = dragParentView;
        this.ivComment = ivComment;
        this.ivFollow = ivFollow;
        this.ivShareVideo = ivShareVideo;
        this.ivTopMore = ivTopMore;
        this.ivVideoList = ivVideoList;
        this.maxHeightLayout = maxHeightLayout;
        this.llComment = llComment;
        this.llFollow = llFollow;
        this.llRight = llRight;
        this.llShare = llShare;
        this.llTopClose = llTopClose;
        this.lockableViewPager2Overlay = lockableViewPager2Overlay;
        this.playGalleryView = playGalleryView;
        this.rl = rl;
        this.rootLayout = rootLayout;
        this.stateLayout = stateLayout;
        this.tvComment = tvComment;
        this.tvFollow = tvFollow;
        this.tvSelectVideo = tvSelectVideo;
        this.tvShare = tvShare;
        this.tvTitleVideoNum = tvTitleVideoNum;
        this.tvVideoSelect = tvVideoSelect;
        this.videoDetailClose = videoDetailClose;
        this.videoDetailPageTitle = videoDetailPageTitle;
        this.viewDivider = viewDivider;
        this.viewMusic = viewMusic;
        this.viewPager2 = viewPager2;
        this.adSupportCreationView = adSupportCreationView;
    }

    @NonNull
    public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null when no default component has been set, and null is
        // accepted here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true
        // (otherwise root only supplies layout parameters), and returns the binding made for the
        // new tree.
        return ViewDataBinding.<ActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_video_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout's root view is not attached and gets no parent-derived layout
        // parameters.
        return ViewDataBinding.<ActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.activity_video_layout, null, false, component);
    }
    public static ActivityVideoLayoutBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, rather than a new inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the matching binding class for the view; the cast
        // assumes the view came from activity_video_layout.
        return (ActivityVideoLayoutBinding)bind(component, view, R.layout.activity_video_layout);
    }
}
