/*
 * Binds view_item_new_short_layout, a LinearLayout root holding a RecyclerView, a RelativeLayout
 * and a TextView, to typed fields. bind searches for recycler_view_hot, rl and tv_title in that
 * order and builds the object only when all three are found. A missing id ends the search and is
 * reported in the thrown exception. Both inflate overloads inflate the layout and pass its root to
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewItemNewShortLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewHot;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RelativeLayout rl;

    /**
     * The order is root, RecyclerView, RelativeLayout, TextView. This is not the field declaration
     * order, and bind depends on it.
     */
    public ViewItemNewShortLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.recyclerViewHot = recyclerView;
        this.rl = relativeLayout;
        this.tvTitle = textView;
    }

    @NonNull
    public static ViewItemNewShortLayoutBinding bind(@NonNull View view) {
        // i always holds the id being searched, so the failure message names the first missing
        // one. If recycler_view_hot is absent, rl and tv_title are never looked up.
        int i = R.id.recycler_view_hot;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.rl;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (relativeLayout != null) {
                i = R.id.tv_title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    // The cast to LinearLayout runs only after all three children are found, so a
                    // root of another type fails here with a ClassCastException.
                    return new ViewItemNewShortLayoutBinding((LinearLayout) view, recyclerView, relativeLayout, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewItemNewShortLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent leaves the root's layout_ attributes unapplied and the view unattached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewItemNewShortLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root rather than viewGroup. That
        // root is what bind needs, and adding it manually requires a non-null viewGroup when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.view_item_new_short_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
