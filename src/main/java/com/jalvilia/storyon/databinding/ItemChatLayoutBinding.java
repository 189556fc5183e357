/*
 * Binds the item_chat_layout layout, whose root is a LinearLayout holding an image and a text
 * view. bind finds both by ID, also records the root as rootContainer, and builds the binding. If
 * either child is missing, it throws a NullPointerException naming it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemChatLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivType;

    /**
     * Same LinearLayout as rootView, obtained by casting the root in bind.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView tvType;

    public ItemChatLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
            @NonNull LinearLayout rootContainer, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.rootContainer = rootContainer;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so that root is the layout's LinearLayout rather than the parent,
        // which bind casts.
        View root = inflater.inflate(R.layout.item_chat_layout, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChatLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error report.
        int id;
        missingId: {
            id = R.id.iv_type;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, but only after iv_type
            // has been found.
            LinearLayout rootContainer = (LinearLayout) rootView;

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemChatLayoutBinding((LinearLayout) rootView, ivType, rootContainer, tvType);
        }
        // With iv_type present and tv_type absent, id is R.id.tv_type here, and its resource name
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
