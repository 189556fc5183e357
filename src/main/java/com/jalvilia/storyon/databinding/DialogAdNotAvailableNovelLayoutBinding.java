/*
 * Binds dialog_ad_not_available_novel_layout, a LinearLayout root holding the TextViews tv_ok and
 * tv_reward_gold. Callers either inflate the resource, which routes through bind, or call bind on
 * a view they already have. bind checks the two ids in order and refuses to build a binding when
 * either child is missing.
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

public final class DialogAdNotAvailableNovelLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final TextView tvOk;
    public final TextView tvRewardGold;

    public DialogAdNotAvailableNovelLayoutBinding(LinearLayout rootView, TextView tvOk, TextView tvRewardGold) {
        this.rootLayout = rootView;
        this.tvOk = tvOk;
        this.tvRewardGold = tvRewardGold;
    }

    @NonNull
    public static DialogAdNotAvailableNovelLayoutBinding bind(@NonNull View rootView) {
        // The lookups run tv_ok first, then tv_reward_gold, and id is reassigned before each one.
        // If both are absent, the error names tv_ok, because the first miss skips the second
        // lookup.
        int id = R.id.tv_ok;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.tv_reward_gold;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                return new DialogAdNotAvailableNovelLayoutBinding((LinearLayout) rootView, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogAdNotAvailableNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdNotAvailableNovelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below keeps attaching under the caller's control;
        // with attachToParent true, parent must not be null.
        View view = inflater.inflate(R.layout.dialog_ad_not_available_novel_layout, parent, false);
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
