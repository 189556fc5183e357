/*
 * Gives typed access to the view_item_hot_book layout: a LinearLayout root with llMore,
 * recyclerViewHot and rl. Both inflate overloads produce the root and pass it to bind, which
 * resolves the three children in order and returns the binding, or throws naming the first child
 * that is absent.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewItemHotBookBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RecyclerView recyclerViewHot;

    @NonNull
    public final RelativeLayout rl;

    public ViewItemHotBookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
                                   @NonNull RecyclerView recyclerViewHot, @NonNull RelativeLayout rl) {
        this.rootView = rootView;
        this.llMore = llMore;
        this.recyclerViewHot = recyclerViewHot;
        this.rl = rl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemHotBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemHotBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root; attachToParent true then
        // calls addView on parent, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.view_item_hot_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemHotBookBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error report below.
        int id;
        // Only the first missing ID in the order ll_more, recycler_view_hot, rl is reported,
        // because each break leaves id at the lookup that failed.
        missingId: {
            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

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

            // Needs the root to be a LinearLayout; otherwise this cast throws ClassCastException
            // rather than the missing-view error.
            return new ViewItemHotBookBinding((LinearLayout) rootView, llMore, recyclerViewHot, rl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
