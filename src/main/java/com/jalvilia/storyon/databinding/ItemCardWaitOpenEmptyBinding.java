/*
 * Binds the item_card_wait_open_empty layout: inflate turns the resource into a view tree, and
 * bind takes the overlay FrameLayout and two TextViews out of it by ID. If any of the three is
 * absent, bind throws a NullPointerException naming it rather than returning a partly filled
 * binding.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemCardWaitOpenEmptyBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout overlay;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvLackCard;

    /**
     * Keeps the four references as given; only bind checks that the children were found.
     */
    public ItemCardWaitOpenEmptyBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout overlay,
            @NonNull TextView tvCardName, @NonNull TextView tvLackCard) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.tvCardName = tvCardName;
        this.tvLackCard = tvLackCard;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardWaitOpenEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardWaitOpenEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached ensures root is the layout's own RelativeLayout even when a parent is
        // supplied, since attaching here would return the parent instead.
        View root = inflater.inflate(R.layout.item_card_wait_open_empty, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardWaitOpenEmptyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error report.
        int id;
        missingId: {
            id = R.id.overlay;
            FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }

            id = R.id.tv_card_name;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tv_lack_card;
            TextView tvLackCard = ViewBindings.findChildViewById(rootView, id);
            if (tvLackCard == null) {
                break missingId;
            }

            // Runs only when overlay, tv_card_name and tv_lack_card were all found; the root cast
            // throws ClassCastException if the root is not a RelativeLayout.
            return new ItemCardWaitOpenEmptyBinding((RelativeLayout) rootView, overlay, tvCardName, tvLackCard);
        }
        // For instance, a tree lacking only tv_lack_card reaches here with id equal to
        // R.id.tv_lack_card, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
