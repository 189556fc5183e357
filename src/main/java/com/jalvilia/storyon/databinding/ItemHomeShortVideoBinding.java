/*
 * Abstract binding for the short-video home item: it holds references to the video container
 * views, the title and description block with its tag list, and the follow, comment and share
 * controls on the right. ItemHomeShortVideoBindingImpl resolves these views from the inflated tree
 * and passes them to the constructor, with the StateLayout as root. The layout declares no
 * variables, so the binding only gives typed access to views. The inflate overloads create the
 * layout and return its binding; the bind overloads wrap a view already inflated from it;
 * overloads without a component use DataBindingUtil's default component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.expandText.ExpandTextView;

/**
 * Wrapper class for item_home_short_video.xml
 */
public abstract class ItemHomeShortVideoBinding extends ViewDataBinding{
    /**
     * flBg and flFragment are two FrameLayouts; the subclass's id table maps them to fl_bg and
     * fl_fragment.
     */
    @NonNull
    public final FrameLayout flBg;
    @NonNull
    public final FrameLayout flFragment;
    /**
     * Follow, comment and share each have an icon, a LinearLayout row and a text, per ids such as
     * iv_follow, ll_follow and tv_follow in the subclass's table.
     */
    @NonNull
    public final ImageView commentIcon;
    @NonNull
    public final ImageView followIcon;
    @NonNull
    public final ImageView shareVideoIcon;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final LinearLayout followLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final LinearLayout videoInfoLayout;
    /**
     * StateLayout from the com.drake.statelayout library; the subclass maps it to slot 0, the
     * layout root.
     */
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final RecyclerView tagRecyclerView;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView videoDescText;
    /**
     * ExpandTextView sits between the title and the description; the subclass maps it from
     * video_intro.
     */
    @NonNull
    public final ExpandTextView videoIntroView;
    @NonNull
    public final TextView videoTitleText;
    /**
     * Held as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewMusic;

    /**
     * Arguments arrive in a fixed order from the subclass; five share the TextView type and four
     * the LinearLayout type, so reordering either list compiles but binds the wrong view.
     */
    public ItemHomeShortVideoBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flBg, FrameLayout flFragment, ImageView commentIcon, ImageView followIcon, ImageView shareVideoIcon, LinearLayout commentLayout, LinearLayout followLayout, ConstraintLayout rightLayout, LinearLayout shareLayout, LinearLayout videoInfoLayout, StateLayout stateLayout, RecyclerView tagRecyclerView, TextView commentText, TextView followText, TextView shareText, TextView videoDescText, ExpandTextView videoIntroView, TextView videoTitleText, View viewMusic) {
        super(bindingComponent, root, localFieldCount);
        this.flBg = flBg;
        this.flFragment = flFragment;
        this.commentIcon = commentIcon;
        this.followIcon = followIcon;
        this.shareVideoIcon = shareVideoIcon;
        this.commentLayout = commentLayout;
        this.followLayout = followLayout;
        this.rightLayout = rightLayout;
        this.shareLayout = shareLayout;
        this.videoInfoLayout = videoInfoLayout;
        this.stateLayout = stateLayout;
        this.tagRecyclerView = tagRecyclerView;
        this.commentText = commentText;
        this.followText = followText;
        this.shareText = shareText;
        this.videoDescText = videoDescText;
        this.videoIntroView = videoIntroView;
        this.videoTitleText = videoTitleText;
        this.viewMusic = viewMusic;
    }

	@NonNull
	public static ItemHomeShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
			// Inflates into root, attached only when attachToRoot is true, and returns the binding
			// built for the layout.
			return ViewDataBinding.<ItemHomeShortVideoBinding>inflateInternal(inflater, R.layout.item_home_short_video, root, attachToRoot, component);
	}

	@NonNull
	public static ItemHomeShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemHomeShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    	// Goes through the component overload with no parent and no attaching.
    	return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemHomeShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return ViewDataBinding.<ItemHomeShortVideoBinding>inflateInternal(inflater, R.layout.item_home_short_video, null, false, component);
	}
    
    public static ItemHomeShortVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemHomeShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_home_short_video layout for this cast to
        // succeed.
        return (ItemHomeShortVideoBinding)ViewDataBinding.bind(component, view, R.layout.item_home_short_video);
    }
}
