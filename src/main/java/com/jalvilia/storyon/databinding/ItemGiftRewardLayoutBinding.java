/*
 * Holds typed references to the views of the gift reward row: a box icon, two relative layouts,
 * two text views and a divider line. The inflate overloads inflate the layout resource and pass
 * the result to bind, which can also wrap an existing view. bind resolves six children by id and
 * throws if any is absent, so no field is left null.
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

public final class ItemGiftRewardLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout giftBox;

    @NonNull
    public final ImageView giftBoxIcon;

    @NonNull
    public final TextView giftGold;

    /**
     * Typed as a plain View, so bind does not cast it and any view type carrying that id is
     * accepted.
     */
    @NonNull
    public final View giftLine;

    @NonNull
    public final RelativeLayout giftTop;

    @NonNull
    public final TextView giftTitle;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Every argument after the root is a separate child found by bind. The root is not stored
     * twice here.
     */
    public ItemGiftRewardLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = relativeLayout;
        this.giftBoxIcon = imageView;
        this.giftBox = relativeLayout2;
        this.giftTop = relativeLayout3;
        this.giftGold = textView;
        this.giftTitle = textView2;
        this.giftLine = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGiftRewardLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemGiftRewardLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing viewGroup with attachToRoot false lets the inflater apply the parent's layout
        // params without attaching. The addView below needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_gift_reward_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemGiftRewardLayoutBinding bind(@NonNull View view) {
        // Lookups run in a fixed order: icon, box, top, gold, title, line. i is rewritten before
        // each one, so only the first missing id is reported.
        int i = R.id.iv_gift_box;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.rl_gift_box;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.rl_gift_top;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                if (relativeLayout2 != null) {
                    i = R.id.tv_gift_gold;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_gift_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.v_gift_line;
                            View findChildViewById = ViewBindings.findChildViewById(view, i);
                            if (findChildViewById != null) {
                                // The root is cast only after all six lookups succeed.
                                return new ItemGiftRewardLayoutBinding((RelativeLayout) view, imageView, relativeLayout, relativeLayout2, textView, textView2, findChildViewById);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
