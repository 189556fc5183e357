/*
 * Binds view_vertical_book, a RelativeLayout holding a BalanceAdequateView, a VerticalBookView, a
 * RewardAdFreeView and a reward row of a RelativeLayout, ImageView and TextView. Both inflate
 * overloads end in bind, which looks the children up one by one in a fixed order and stops at the
 * first missing one. rootView and rootLayout are filled with the same root object.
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

import com.jalvilia.page.read.view.BalanceAdequateView;
import com.jalvilia.page.read.view.VerticalBookView;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.RewardAdFreeView;

public final class ViewVerticalBookBinding implements ViewBinding {
    public final BalanceAdequateView balanceAdequateView;
    public final VerticalBookView bookView;
    public final RewardAdFreeView rewardAdFreeView;
    public final RelativeLayout rewardLayout;
    public final ImageView rewardImageView;
    public final RelativeLayout rootView;
    public final TextView rewardTextView;
    /**
     * Holds the same RelativeLayout as rootView, because bind passes the root for this slot.
     */
    public final RelativeLayout rootLayout;

    /**
     * Arguments are stored in a different order than the fields: the sixth becomes rootLayout and
     * the seventh rewardLayout.
     */
    public ViewVerticalBookBinding(RelativeLayout relativeLayout, BalanceAdequateView balanceAdequateView, VerticalBookView verticalBookView, ImageView imageView, RewardAdFreeView rewardAdFreeView, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, TextView textView) {
        this.rootView = relativeLayout;
        this.balanceAdequateView = balanceAdequateView;
        this.bookView = verticalBookView;
        this.rewardImageView = imageView;
        this.rewardAdFreeView = rewardAdFreeView;
        this.rootLayout = relativeLayout2;
        this.rewardLayout = relativeLayout3;
        this.rewardTextView = textView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewVerticalBookBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewVerticalBookBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.view_vertical_book, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static ViewVerticalBookBinding bind(@NonNull View view) {
        // i is overwritten before each lookup, so when one fails it still holds that lookup's id;
        // for example, if iv_reward is missing the message names R.id.iv_reward, and lookups after
        // it are never tried.
        int i = R.id.balanceAdequateView;
        BalanceAdequateView balanceAdequateView = (BalanceAdequateView) ViewBindings.findChildViewById(view, i);
        if (balanceAdequateView != null) {
            i = R.id.bookView;
            VerticalBookView verticalBookView = (VerticalBookView) ViewBindings.findChildViewById(view, i);
            if (verticalBookView != null) {
                i = R.id.iv_reward;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.rewardAdFreeView;
                    RewardAdFreeView rewardAdFreeView = (RewardAdFreeView) ViewBindings.findChildViewById(view, i);
                    if (rewardAdFreeView != null) {
                        // The root is cast only after the first four children are found, so a root
                        // of the wrong type goes unnoticed until then.
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        i = R.id.rl_reward;
                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout2 != null) {
                            i = R.id.tv_reward;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // The root fills both the first and sixth slots, and the rl_reward
                                // layout goes into the seventh slot, which becomes rewardLayout.
                                return new ViewVerticalBookBinding(relativeLayout, balanceAdequateView, verticalBookView, imageView, rewardAdFreeView, relativeLayout, relativeLayout2, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of any failed null check; the message names the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
