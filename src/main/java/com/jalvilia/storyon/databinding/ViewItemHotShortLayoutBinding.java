/*
 * Gives typed access to the view_item_hot_short_layout layout, a LinearLayout root holding
 * recyclerViewHot, rl and tvTitle, the same child names and types as ViewItemHotBinding but
 * inflated from its own layout resource. The inflate overloads inflate it and call bind, which
 * finds each child by ID and either returns the binding or throws naming the first one missing.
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

public final class ViewItemHotShortLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewHot;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvTitle;

    public ViewItemHotShortLayoutBinding(@NonNull LinearLayout rootView,
                                          @NonNull RecyclerView recyclerViewHot, @NonNull RelativeLayout rl,
                                          @NonNull TextView tvTitle) {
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
    public static ViewItemHotShortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemHotShortLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return this layout's root; attaching is a separate optional
        // step, and it requires parent to be non-null.
        View root = inflater.inflate(R.layout.view_item_hot_short_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemHotShortLayoutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error report below.
        int id;
        // For example, if recycler_view_hot is present but rl is not, id stays R.id.rl when the
        // block is left and the error names rl.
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

            // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
            return new ViewItemHotShortLayoutBinding((LinearLayout) rootView, recyclerViewHot, rl,
                    tvTitle);
        }
        // getResourceName converts the stored integer id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
