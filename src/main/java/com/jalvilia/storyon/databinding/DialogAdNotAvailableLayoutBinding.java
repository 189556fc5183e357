/*
 * Holds the root LinearLayout of dialog_ad_not_available_layout and its two TextViews, tv_ok and
 * tv_reward_gold. inflate builds the view tree from the resource and passes it to bind. bind looks
 * up each child by id and throws if either is absent, so a binding is only created when both child
 * fields are non-null.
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

public final class DialogAdNotAvailableLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView tvOk;
    public final TextView tvRewardGold;

    public DialogAdNotAvailableLayoutBinding(LinearLayout rootView, TextView tvOk, TextView tvRewardGold) {
        this.rootLayout = rootView;
        this.tvOk = tvOk;
        this.tvRewardGold = tvRewardGold;
    }

    @NonNull
    public static DialogAdNotAvailableLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the exception below names the first child not
        // found. For example, if tv_ok resolves but tv_reward_gold does not, the message names
        // tv_reward_gold.
        int id = R.id.tv_ok;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.tv_reward_gold;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                return new DialogAdNotAvailableLayoutBinding((LinearLayout) rootView, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogAdNotAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdNotAvailableLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation; it is added afterwards only when
        // attachToParent is true, which then needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_ad_not_available_layout, parent, false);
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
