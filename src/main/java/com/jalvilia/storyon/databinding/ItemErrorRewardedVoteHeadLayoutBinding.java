/*
 * Holds typed references to the views of the vote header row layout: two image views, a background
 * layout and a text view. The root is also exposed as container. inflate builds the tree from the
 * layout resource and hands it to bind, which resolves each child by id and throws rather than
 * return a partly filled binding.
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

public final class ItemErrorRewardedVoteHeadLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both of these constructor
     * arguments.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivOriginal;

    @NonNull
    public final ImageView ivVoteSelectHead;

    @NonNull
    public final RelativeLayout rlVoteBgHead;

    @NonNull
    public final TextView tvOriginalContentHead;

    /**
     * The two ImageViews are told apart only by position: the first becomes ivOriginal and the
     * second becomes ivVoteSelectHead.
     */
    public ItemErrorRewardedVoteHeadLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.ivOriginal = imageView;
        this.ivVoteSelectHead = imageView2;
        this.container = relativeLayout2;
        this.rlVoteBgHead = relativeLayout3;
        this.tvOriginalContentHead = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemErrorRewardedVoteHeadLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemErrorRewardedVoteHeadLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the view comes back unattached. When z is true it is added to
        // viewGroup afterwards, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_error_rewarded_vote_head_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemErrorRewardedVoteHeadLayoutBinding bind(@NonNull View view) {
        // Lookups run in the order iv_original, iv_vote_select_head, rl_vote_bg_head,
        // tv_original_content_head. i is updated before each one, so the first missing id is the
        // one reported.
        int i = R.id.iv_original;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_vote_select_head;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                // The cast happens only after both image lookups succeed, so a root that is not a
                // RelativeLayout fails only once those children are found.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                i = R.id.rl_vote_bg_head;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout2 != null) {
                    i = R.id.tv_original_content_head;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        return new ItemErrorRewardedVoteHeadLayoutBinding(relativeLayout, imageView, imageView2, relativeLayout, relativeLayout2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
