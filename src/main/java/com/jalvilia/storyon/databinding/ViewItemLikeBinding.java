/*
 * Binds view_item_like, a LinearLayout root holding a RelativeLayout and a TextView, to typed
 * fields. bind looks up rl, then tv_title, and constructs the object only when both exist. Either
 * inflate overload builds the tree and hands its root to bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewItemLikeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RelativeLayout rl;

    public ViewItemLikeBinding(@NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.rl = relativeLayout;
        this.tvTitle = textView;
    }

    @NonNull
    public static ViewItemLikeBinding bind(@NonNull View view) {
        // i tracks the id being searched, so the thrown message names the first of rl or tv_title
        // that is missing. If rl is missing, tv_title is never looked up.
        int i = R.id.rl;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
        if (relativeLayout != null) {
            i = R.id.tv_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to LinearLayout only after both children are found, so a root
                // of the wrong type fails here with a ClassCastException.
                return new ViewItemLikeBinding((LinearLayout) view, relativeLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent, LayoutInflater has no container to build layout params from, so the
     * root's layout_ attributes are not applied.
     */
    @NonNull
    public static ViewItemLikeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewItemLikeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching manually rather than through inflate keeps the inflated root, not the parent,
        // as the view passed to bind. A true attachToParent requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_item_like, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
