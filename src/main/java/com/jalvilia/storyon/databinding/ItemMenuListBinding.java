/*
 * Holds the views of one menu list item: a RelativeLayout root, a menu icon, a red-point icon and
 * a text label. bind checks the three child ids in order and throws a NullPointerException naming
 * the first one absent; otherwise it builds the binding with the root used twice. Both inflate
 * overloads end in bind.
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

public final class ItemMenuListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMune;

    @NonNull
    public final ImageView ivMuneRedPoint;

    /**
     * Not a separate view: bind assigns the root RelativeLayout here too, so listeners set on it
     * act on the whole item.
     */
    @NonNull
    public final RelativeLayout longClickContainer;

    @NonNull
    public final TextView tvMune;

    public ItemMenuListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivMune,
            @NonNull ImageView ivMuneRedPoint,
            @NonNull RelativeLayout longClickContainer,
            @NonNull TextView tvMune
    ) {
        this.rootView = rootView;
        this.ivMune = ivMune;
        this.ivMuneRedPoint = ivMuneRedPoint;
        this.longClickContainer = longClickContainer;
        this.tvMune = tvMune;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true requires a non-null parent; the layout is inflated unattached and
        // added afterwards.
        View root = inflater.inflate(R.layout.item_menu_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuListBinding bind(@NonNull View rootView) {
        // Holds the id being checked so the error names the exact view that was missing.
        int id;
        missingId: {
            id = R.id.iv_mune;
            ImageView ivMune = ViewBindings.findChildViewById(rootView, id);
            if (ivMune == null) {
                break missingId;
            }

            id = R.id.iv_mune_red_point;
            ImageView ivMuneRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivMuneRedPoint == null) {
                break missingId;
            }

            // Taken from the root with no lookup, so it can never trigger the missing-view error;
            // the cast fails with ClassCastException if the root is another type.
            RelativeLayout longClickContainer = (RelativeLayout) rootView;

            id = R.id.tv_mune;
            TextView tvMune = ViewBindings.findChildViewById(rootView, id);
            if (tvMune == null) {
                break missingId;
            }

            return new ItemMenuListBinding((RelativeLayout) rootView, ivMune, ivMuneRedPoint, longClickContainer,
                    tvMune);
        }
        // Reached only through break, with id set to the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
