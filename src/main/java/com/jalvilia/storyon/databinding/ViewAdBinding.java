/*
 * Binds the view_ad layout, a RelativeLayout root holding a NativeAdView, a BookView and a tips
 * TextView, into one object of typed fields. Both inflate overloads inflate the layout detached
 * and then call bind, which also accepts a root created elsewhere. bind resolves each child by id.
 * It either returns a full binding or throws a NullPointerException carrying the resource name of
 * the first child it could not find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.read.BookView;
import com.jalvilia.storyon.R;
import com.jalvilia.widget.NativeAdView;

public final class ViewAdBinding implements ViewBinding {
    public final RelativeLayout rootView;
    @NonNull public final NativeAdView adContainer;
    @NonNull public final BookView bookView;
    /**
     * Not a looked-up child: bind fills it with the root itself, so in a binding made by bind it
     * and rootView point to the same RelativeLayout.
     */
    @NonNull public final RelativeLayout contentLayout;
    @NonNull public final TextView tvTips;

    public ViewAdBinding(RelativeLayout rootView, NativeAdView adContainer, BookView bookView,
                         RelativeLayout contentLayout, TextView tvTips
    ) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.bookView = bookView;
        this.contentLayout = contentLayout;
        this.tvTips = tvTips;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAdBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView still attaches the view,
        // but the inflater returns the layout root rather than the parent, which is what bind
        // needs.
        View root = layoutInflater.inflate(R.layout.view_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run adContainer, bookView, tv_tips; a missing view breaks out of this block to
        // the throw below with id still set to that view's id.
        missingId: {
            id = R.id.adContainer;
            NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.bookView;
            BookView bookView = ViewBindings.findChildViewById(rootView, id);
            if (bookView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, before
            // tv_tips is ever looked up.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new ViewAdBinding(((RelativeLayout) rootView), adContainer, bookView, contentLayout, tvTips);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
