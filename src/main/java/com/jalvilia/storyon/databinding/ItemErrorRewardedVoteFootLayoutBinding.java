/*
 * Holds typed references to the views of the vote footer row layout. The inflate overloads build
 * the view tree and pass it to bind, which can also wrap a view that is already inflated. bind
 * looks up each required child by id and throws if one is absent, so an instance always has every
 * field set.
 */
package com.jalvilia.storyon.databinding;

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

import com.jalvilia.storyon.R;

public final class ItemErrorRewardedVoteFootLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Refers to the same view as rootView, because bind passes the cast root for both arguments.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivVoteSelect;

    @NonNull
    public final RelativeLayout rlVoteBg;

    @NonNull
    public final TextView tvParagraphContentFoot;

    @NonNull
    public final TextView tvVoteNumFoot;

    public ItemErrorRewardedVoteFootLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.ivVoteSelect = imageView;
        this.container = relativeLayout2;
        this.rlVoteBg = relativeLayout3;
        this.tvParagraphContentFoot = textView;
        this.tvVoteNumFoot = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemErrorRewardedVoteFootLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemErrorRewardedVoteFootLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so the inflater can give the view layout params that fit it.
        // Attaching happens separately below, and viewGroup must be non-null when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_error_rewarded_vote_foot_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemErrorRewardedVoteFootLayoutBinding bind(@NonNull View view) {
        // i holds the id currently being looked up, so the exception below can name whichever view
        // was missing first.
        int i = R.id.iv_vote_select;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // If the root is not a RelativeLayout, this cast throws ClassCastException instead of
            // the missing-view error.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.rl_vote_bg;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout2 != null) {
                i = R.id.tv_paragraph_content_foot;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_vote_num_foot;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        return new ItemErrorRewardedVoteFootLayoutBinding(relativeLayout, imageView, relativeLayout, relativeLayout2, textView, textView2);
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if rl_vote_bg is absent, i still equals
        // R.id.rl_vote_bg and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
