/*
 * Gives typed access to the view_item_great_book layout, whose root is an ExposureLayout holding
 * llRefresh, recyclerView and rl. bind takes the root as both rootView and rootLayout, then looks
 * up the three children and throws with the first missing ID; the inflate overloads only inflate
 * the layout and pass its root to bind.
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
import com.jalvilia.widget.ExposureLayout;

public final class ViewItemGreatBookBinding implements ViewBinding {
    @NonNull
    public final ExposureLayout rootView;

    @NonNull
    public final ExposureLayout rootLayout;

    @NonNull
    public final LinearLayout llRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rl;

    public ViewItemGreatBookBinding(@NonNull ExposureLayout rootView,
                                     @NonNull ExposureLayout rootLayout, @NonNull LinearLayout llRefresh,
                                     @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.llRefresh = llRefresh;
        this.recyclerView = recyclerView;
        this.rl = rl;
    }

    @Override
    @NonNull
    public ExposureLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemGreatBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemGreatBookBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false the inflater still returns this layout's root, which bind needs; attaching
        // through addView happens afterwards and only when asked, so parent must then be non-null.
        View root = inflater.inflate(R.layout.view_item_great_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemGreatBookBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error report below.
        int id;
        missingId: {
            // Cast before any lookup: a root that is not an ExposureLayout fails here with
            // ClassCastException before any child is searched.
            ExposureLayout rootLayout = (ExposureLayout) rootView;

            id = R.id.ll_refresh;
            LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
            if (llRefresh == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The lookup is scoped to rootView, so only an rl inside this layout is found, even
            // though other item layouts use the same ID name.
            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            return new ViewItemGreatBookBinding((ExposureLayout) rootView, rootLayout, llRefresh,
                    recyclerView, rl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
