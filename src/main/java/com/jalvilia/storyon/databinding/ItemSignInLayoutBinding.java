/*
 * Holds typed references to the views of one inflated item layout: two images and two text views
 * under a RelativeLayout root. Callers either use inflate, which creates the view and then calls
 * bind, or pass an already inflated view straight to bind. bind resolves each child by id in a
 * fixed order and builds one immutable holder. A missing child stops construction with an
 * exception naming that id.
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

@SuppressWarnings("unused")
public final class ItemSignInLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView cardSignImage;

    @NonNull
    public final ImageView itemStateImage;

    /**
     * rootLayout and itemRootLayout always hold the same root view, because bind passes that one
     * object for both.
     */
    @NonNull
    public final RelativeLayout itemRootLayout;

    @NonNull
    public final TextView dayText;

    @NonNull
    public final TextView goldText;

    /**
     * Stores the views as given, with no lookup or checks; only bind ensures they all come from
     * one layout.
     */
    public ItemSignInLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView cardSignImage, @NonNull ImageView itemStateImage,
            @NonNull RelativeLayout itemRootLayout, @NonNull TextView dayText,
            @NonNull TextView goldText) {
        this.rootLayout = rootLayout;
        this.cardSignImage = cardSignImage;
        this.itemStateImage = itemStateImage;
        this.itemRootLayout = itemRootLayout;
        this.dayText = dayText;
        this.goldText = goldText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params for
        // that parent, while attaching is done separately below. With attachToParent true, parent
        // must not be null, or addView is called on null.
        View root = inflater.inflate(R.layout.item_sign_in_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSignInLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // A break skips the return and falls through to the throw with id still set to the failed
        // lookup. If both images are missing, only iv_card_sign is reported, since it is tried
        // first.
        missingId: {
            id = R.id.iv_card_sign;
            ImageView cardSignImage = ViewBindings.findChildViewById(rootView, id);
            if (cardSignImage == null) {
                break missingId;
            }

            id = R.id.iv_item_state;
            ImageView itemStateImage = ViewBindings.findChildViewById(rootView, id);
            if (itemStateImage == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a RelativeLayout throws
            // ClassCastException here, after both image lookups have already succeeded.
            RelativeLayout itemRootLayout = (RelativeLayout) rootView;

            id = R.id.tv_item_day;
            TextView dayText = ViewBindings.findChildViewById(rootView, id);
            if (dayText == null) {
                break missingId;
            }

            id = R.id.tv_item_gold;
            TextView goldText = ViewBindings.findChildViewById(rootView, id);
            if (goldText == null) {
                break missingId;
            }

            return new ItemSignInLayoutBinding(itemRootLayout, cardSignImage,
                    itemStateImage, itemRootLayout, dayText, goldText);
        }
        // A missing required view throws NullPointerException naming its id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
