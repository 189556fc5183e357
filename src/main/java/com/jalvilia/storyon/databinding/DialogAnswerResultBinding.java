/*
 * Binds dialog_answer_result, whose RelativeLayout root holds two ImageViews, iv_close and
 * iv_gold, and five TextViews: tv_read, tv_reward_gold, tv_reward_gold1, tv_tips and tv_watch_ad.
 * inflate creates the view tree and passes it to bind. bind resolves every child by id in a fixed
 * order and throws on the first one not found. The root is exposed twice, through rootLayout and
 * rootLayoutAlias, which bind sets to the same object.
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

public final class DialogAnswerResultBinding implements ViewBinding {
    public final ImageView ivClose;
    public final ImageView ivGold;
    public final RelativeLayout rootLayout;
    /**
     * Always the same RelativeLayout as rootLayout when built through bind, since bind passes the
     * root for both.
     */
    public final RelativeLayout rootLayoutAlias;
    public final TextView tvRead;
    public final TextView tvRewardGold;
    public final TextView tvRewardGold1;
    public final TextView tvTips;
    public final TextView tvWatchAd;

    /**
     * The fourth parameter fills rootLayoutAlias, and the first fills rootLayout. Callers
     * constructing this directly choose whether they match, while bind makes them identical.
     */
    public DialogAnswerResultBinding(RelativeLayout rootView, ImageView ivClose, ImageView ivGold, RelativeLayout rootLayout2, TextView tvRead, TextView tvRewardGold, TextView tvRewardGold1, TextView tvTips, TextView tvWatchAd) {
        this.rootLayout = rootView;
        this.ivClose = ivClose;
        this.ivGold = ivGold;
        this.rootLayoutAlias = rootLayout2;
        this.tvRead = tvRead;
        this.tvRewardGold = tvRewardGold;
        this.tvRewardGold1 = tvRewardGold1;
        this.tvTips = tvTips;
        this.tvWatchAd = tvWatchAd;
    }

    @NonNull
    public static DialogAnswerResultBinding bind(@NonNull View rootView) {
        // Lookup order is iv_close, iv_gold, tv_read, tv_reward_gold, tv_reward_gold1, tv_tips,
        // tv_watch_ad. id is updated before each lookup, so the exception names the earliest
        // missing child. For example, with all present except tv_tips, the message names tv_tips.
        int id = R.id.iv_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.iv_gold;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                // This cast sits between the lookups: a non-RelativeLayout root passes the
                // iv_close and iv_gold checks and then throws ClassCastException here, before
                // tv_read is searched.
                RelativeLayout relativeLayout = (RelativeLayout) rootView;
                id = R.id.tv_read;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    id = R.id.tv_reward_gold;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.tv_reward_gold1;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView3 != null) {
                            id = R.id.tv_tips;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView4 != null) {
                                id = R.id.tv_watch_ad;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView5 != null) {
                                    // The root is passed both as the root view and as the alias,
                                    // giving the two fields one object.
                                    return new DialogAnswerResultBinding(relativeLayout, imageView, imageView2, relativeLayout, textView, textView2, textView3, textView4, textView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout params; the view is added below only when
        // attachToParent is true, which then requires a non-null parent.
        View view = inflater.inflate(R.layout.dialog_answer_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
