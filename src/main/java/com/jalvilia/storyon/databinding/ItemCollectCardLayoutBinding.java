/*
 * Binds the item_collect_card_layout layout, a FrameLayout root holding a button and an overlay
 * FrameLayout. bind finds both by ID, keeps the root as rootContainer as well, and builds the
 * binding. If a child is missing, it throws a NullPointerException naming it instead.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemCollectCardLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final Button btOpenAll;

    /**
     * The root FrameLayout again, not a child; overlay is the separate nested FrameLayout.
     */
    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final FrameLayout overlay;

    public ItemCollectCardLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button btOpenAll,
            @NonNull FrameLayout rootContainer, @NonNull FrameLayout overlay) {
        this.rootView = rootView;
        this.btOpenAll = btOpenAll;
        this.rootContainer = rootContainer;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCollectCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCollectCardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Kept detached so that the returned view is the FrameLayout root, not the parent.
        View root = inflater.inflate(R.layout.item_collect_card_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this call throw.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCollectCardLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error report.
        int id;
        missingId: {
            id = R.id.bt_open_all;
            Button btOpenAll = ViewBindings.findChildViewById(rootView, id);
            if (btOpenAll == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a FrameLayout; bt_open_all has
            // already been found by then.
            FrameLayout rootContainer = (FrameLayout) rootView;

            id = R.id.overlay;
            FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            return new ItemCollectCardLayoutBinding((FrameLayout) rootView, btOpenAll, rootContainer, overlay);
        }
        // For a tree with bt_open_all but no overlay, id is R.id.overlay, so the message names the
        // overlay resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
