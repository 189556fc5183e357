/*
 * Gives typed access to the views of the view_item_error_correct layout: a LinearLayout root
 * holding llMore, recyclerViewError, rl and tvTitle. Both inflate overloads end in bind, which
 * looks up each child by ID and builds the binding only if all four are present, otherwise it
 * throws. Fields are final and set once in the constructor, so a binding stays tied to one
 * inflated tree.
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

public final class ViewItemErrorCorrectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RecyclerView recyclerViewError;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvTitle;

    public ViewItemErrorCorrectBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout llMore, @NonNull RecyclerView recyclerViewError,
                                        @NonNull RelativeLayout rl, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llMore = llMore;
        this.recyclerViewError = recyclerViewError;
        this.rl = rl;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemErrorCorrectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemErrorCorrectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed so the inflater returns the layout root rather than parent, which bind
        // needs; attaching happens next and requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_item_error_correct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemErrorCorrectBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error report below.
        int id;
        // id always holds the last ID looked up, so a break reports the first missing view in
        // check order; if rl is missing, the message names rl and tvTitle is never searched.
        missingId: {
            id = R.id.ll_more;
            LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.recycler_view_error;
            RecyclerView recyclerViewError = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewError == null) {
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

            // Requires the layout root to be a LinearLayout, or this cast throws
            // ClassCastException instead of the missing-view error.
            return new ViewItemErrorCorrectBinding((LinearLayout) rootView, llMore,
                    recyclerViewError, rl, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
