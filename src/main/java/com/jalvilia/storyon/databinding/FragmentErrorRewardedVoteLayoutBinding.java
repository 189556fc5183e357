/*
 * Holds typed references to the twenty views of the fragment_error_rewarded_vote_layout layout
 * plus a message string. It also provides static factories that inflate that layout or bind an
 * existing view tree through ViewDataBinding. A concrete subclass resolves the views by slot and
 * passes them positionally to the constructor, which stores each one in a final field. Overloads
 * without a component argument use DataBindingUtil's default component, and every factory casts
 * the library's result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.MaxHeightRelativeLayout;

public abstract class FragmentErrorRewardedVoteLayoutBinding extends ViewDataBinding {

    /**
     * Typed as RelativeLayout, yet the subclass fills it from the view registered under
     * R.id.fl_article_list (slot 6). That view must be a RelativeLayout, otherwise the subclass's
     * cast fails.
     */
    @NonNull
    public final RelativeLayout rlArticleList;

    @NonNull
    public final FrameLayout flCenterVote;

    @NonNull
    public final FrameLayout flVoteContent;

    @NonNull
    public final FrameLayout flVoteTopBg;

    /**
     * Unlike the email bindings, the root is declared here and passed in as slot 0, so the
     * subclass can use it straight after its super call.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout llSubmitVote;

    @NonNull
    public final MaxHeightRelativeLayout rlCenterVote;

    @NonNull
    public final RelativeLayout rlClickReadMore;

    @NonNull
    public final RelativeLayout rlTopBar;

    @NonNull
    public final RelativeLayout rlVoteBottom;

    @NonNull
    public final RecyclerView rvVote;

    @NonNull
    public final StateLayout slRoot;

    @NonNull
    public final ImageView titleIvLeftImage;

    @NonNull
    public final ImageView titleIvRightImage;

    @NonNull
    public final TextView titleTvTitle;

    @NonNull
    public final TextView tvOriginalContentBottom;

    @NonNull
    public final TextView tvOriginalContentTip;

    @NonNull
    public final TextView tvOriginalContentTop;

    @NonNull
    public final TextView tvSubmitVote;

    @NonNull
    public final TextView tvVoteRewardedTip;

    /**
     * Set through setVariable with id 1 in the subclass; the binding code never reads it into a
     * view.
     */
    public String message;

    /**
     * Parameters are positional and their types repeat: three FrameLayouts, four RelativeLayouts
     * and six closing TextViews. A reordered argument still compiles but lands in the wrong field,
     * so the subclass's argument order must stay in step with this list.
     */
    public FragmentErrorRewardedVoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlArticleList
        , FrameLayout flCenterVote
        , FrameLayout flVoteContent
        , FrameLayout flVoteTopBg
        , LinearLayout rootLayout
        , LinearLayout llSubmitVote
        , MaxHeightRelativeLayout rlCenterVote
        , RelativeLayout rlClickReadMore
        , RelativeLayout rlTopBar
        , RelativeLayout rlVoteBottom
        , RecyclerView rvVote
        , StateLayout slRoot
        , ImageView titleIvLeftImage
        , ImageView titleIvRightImage
        , TextView titleTvTitle
        , TextView tvOriginalContentBottom
        , TextView tvOriginalContentTip
        , TextView tvOriginalContentTop
        , TextView tvSubmitVote
        , TextView tvVoteRewardedTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlArticleList = rlArticleList;
        this.flCenterVote = flCenterVote;
        this.flVoteContent = flVoteContent;
        this.flVoteTopBg = flVoteTopBg;
        this.rootLayout = rootLayout;
        this.llSubmitVote = llSubmitVote;
        this.rlCenterVote = rlCenterVote;
        this.rlClickReadMore = rlClickReadMore;
        this.rlTopBar = rlTopBar;
        this.rlVoteBottom = rlVoteBottom;
        this.rvVote = rvVote;
        this.slRoot = slRoot;
        this.titleIvLeftImage = titleIvLeftImage;
        this.titleIvRightImage = titleIvRightImage;
        this.titleTvTitle = titleTvTitle;
        this.tvOriginalContentBottom = tvOriginalContentBottom;
        this.tvOriginalContentTip = tvOriginalContentTip;
        this.tvOriginalContentTop = tvOriginalContentTop;
        this.tvSubmitVote = tvSubmitVote;
        this.tvVoteRewardedTip = tvVoteRewardedTip;
    }

    @NonNull
    public static FragmentErrorRewardedVoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the tree is attached to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentErrorRewardedVoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns a detached tree.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentErrorRewardedVoteLayoutBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentErrorRewardedVoteLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentErrorRewardedVoteLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_error_rewarded_vote_layout, root, attachToRoot, component);
    }

    public static FragmentErrorRewardedVoteLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes a null parent and false, the same as the one-argument inflate.
        return (FragmentErrorRewardedVoteLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_error_rewarded_vote_layout, null, false, component);
    }

    public static FragmentErrorRewardedVoteLayoutBinding bind(View view,
            Object component) {
        // The library picks the binding class for the layout id; the cast assumes it is this type
        // or a subclass of it.
        return (FragmentErrorRewardedVoteLayoutBinding) ViewDataBinding.bind(component, view,
                R.layout.fragment_error_rewarded_vote_layout);
    }
}
