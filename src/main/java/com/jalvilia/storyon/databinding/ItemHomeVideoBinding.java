/*
 * Abstract binding for the home video item: it holds references to the cover video player, the
 * author, like and collect controls, the title, summary and author texts and the music view. A
 * subclass builds it from the inflated tree and passes each view to the constructor. The inflate
 * overloads create the item_home_video layout and return its binding; the bind overloads wrap a
 * view already inflated from it. Overloads without a component pass DataBindingUtil's default
 * component, so both paths end in the same library call per layout.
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

import com.drake.statelayout.StateLayout;
import com.jalvilia.page.video.adapter.SampleCoverVideo;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.CircleImageView;
import com.jalvilia.widget.CollectView;
import com.jalvilia.widget.LikeView;
import com.jalvilia.widget.MusicView;

/**
 * Wrapper class for item_home_video.xml
 */
public abstract class ItemHomeVideoBinding extends ViewDataBinding{
    /**
     * LikeView, CollectView, CircleImageView and MusicView are widgets from com.jalvilia.widget.
     */
    @NonNull
    public final LikeView likeView;
    /**
     * SampleCoverVideo comes from the video page adapter package.
     */
    @NonNull
    public final SampleCoverVideo coverVideo;
    @NonNull
    public final CircleImageView authorImage;
    @NonNull
    public final CollectView collectView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final RelativeLayout actionLayout;
    /**
     * StateLayout from the com.drake.statelayout library.
     */
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final MusicView musicView;

    /**
     * Thirteen views passed in a fixed order; the three TextView arguments share a type, so
     * swapping them compiles but binds the wrong text. localFieldCount sizes the parent's table of
     * observed fields.
     */
    public ItemHomeVideoBinding(Object bindingComponent, View root, int localFieldCount, LikeView likeView, SampleCoverVideo coverVideo, CircleImageView authorImage, CollectView collectView, ImageView iconImage, ConstraintLayout contentLayout, LinearLayout rightLayout, RelativeLayout actionLayout, StateLayout stateLayout, TextView titleText, TextView summaryText, TextView authorText, MusicView musicView) {
        super(bindingComponent, root, localFieldCount);
        this.likeView = likeView;
        this.coverVideo = coverVideo;
        this.authorImage = authorImage;
        this.collectView = collectView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.rightLayout = rightLayout;
        this.actionLayout = actionLayout;
        this.stateLayout = stateLayout;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.authorText = authorText;
        this.musicView = musicView;
    }

	@NonNull
	public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
			// Inflates under root, attached only when attachToRoot is true, and returns the
			// binding for the layout.
			return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, root, attachToRoot, component);
	}

	@NonNull
	public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Same as the four-argument form with DataBindingUtil's default component.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    	// Delegates to the component overload, which inflates with no parent and no attaching.
    	return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The caller adds the returned root to a parent itself.
		return ViewDataBinding.<ItemHomeVideoBinding>inflateInternal(inflater, R.layout.item_home_video, null, false, component);
	}
    
    public static ItemHomeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemHomeVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated item_home_video layout, or the returned binding
        // will not be this type.
        return (ItemHomeVideoBinding)ViewDataBinding.bind(component, view, R.layout.item_home_video);
    }
}
