/*
 * Gives typed access to dialog_ad_viewing_rewards_layout: its LinearLayout root plus the TextViews
 * tv_ok and tv_reward_gold. inflate creates the views from the resource and delegates to bind.
 * bind resolves the children by id and throws a NullPointerException naming the missing id rather
 * than return a partly filled binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogAdViewingRewardsLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView tvOk;
    public final TextView tvRewardGold;

    public DialogAdViewingRewardsLayoutBinding(LinearLayout rootView, TextView tvOk, TextView tvRewardGold) {
        this.rootLayout = rootView;
        this.tvOk = tvOk;
        this.tvRewardGold = tvRewardGold;
    }

    @NonNull
    public static DialogAdViewingRewardsLayoutBinding bind(@NonNull View rootView) {
        // Each found child moves id on to the next lookup. Whatever id holds when a lookup returns
        // null is the one resolved into a resource name for the message.
        int id = R.id.tv_ok;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.tv_reward_gold;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                // The root is cast to LinearLayout only after both children are found, so a wrong
                // root type surfaces as ClassCastException here.
                return new DialogAdViewingRewardsLayoutBinding((LinearLayout) rootView, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogAdViewingRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdViewingRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at inflation; the view joins it below only if
        // attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_ad_viewing_rewards_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
