/*
 * Binds the item_chaper_list layout, a RelativeLayout root with a lock image, a chapter-name text
 * view and a View-typed line. inflate creates the tree first and passes it to bind. bind finds the
 * children by ID, records the root itself as rootContainer, and builds the binding. A missing
 * child ends bind with a NullPointerException naming it.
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

public final class ItemChaperListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivLock;

    /**
     * Refers to the same view as rootView, not to a separate child.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView tvChaptername;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vLineBook;

    public ItemChaperListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLock,
            @NonNull RelativeLayout rootContainer, @NonNull TextView tvChaptername, @NonNull View vLineBook) {
        this.rootView = rootView;
        this.ivLock = ivLock;
        this.rootContainer = rootContainer;
        this.tvChaptername = tvChaptername;
        this.vLineBook = vLineBook;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChaperListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChaperListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root rather than the parent, which
        // bind depends on.
        View root = inflater.inflate(R.layout.item_chaper_list, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChaperListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error report.
        int id;
        missingId: {
            id = R.id.iv_lock;
            ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            // The cast runs after iv_lock is found, so for a root that is not a RelativeLayout a
            // missing iv_lock is reported first; otherwise ClassCastException is thrown here.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.tv_chaptername;
            TextView tvChaptername = ViewBindings.findChildViewById(rootView, id);
            if (tvChaptername == null) {
                break missingId;
            }

            id = R.id.v_line_book;
            View vLineBook = ViewBindings.findChildViewById(rootView, id);
            if (vLineBook == null) {
                break missingId;
            }

            return new ItemChaperListBinding((RelativeLayout) rootView, ivLock, rootContainer, tvChaptername,
                    vLineBook);
        }
        // id holds the first failed lookup; for example, R.id.v_line_book when only the line view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
