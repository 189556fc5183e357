/*
 * Gives typed access to the view_item_hot layout: a LinearLayout root holding recyclerViewHot, rl
 * and tvTitle. bind looks these up in that order and builds the binding when all three exist,
 * otherwise it throws naming the first missing ID; the inflate overloads inflate the layout and
 * delegate to bind.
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

public final class ViewItemHotBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewHot;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvTitle;

    public ViewItemHotBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewHot,
                               @NonNull RelativeLayout rl, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerViewHot = recyclerViewHot;
        this.rl = rl;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemHotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value the inflated root rather than parent, which bind expects;
        // the attach step below needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_item_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemHotBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error report below.
        int id;
        // id is set before every lookup so that, after a break, it still names the view that
        // failed; with rl absent the error reports rl and tv_title is skipped.
        missingId: {
            id = R.id.recycler_view_hot;
            RecyclerView recyclerViewHot = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHot == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast, after all
            // three children were found.
            return new ViewItemHotBinding((LinearLayout) rootView, recyclerViewHot, rl, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
