/*
 * Holds typed references into the view_ad_video_horizon layout: a HorizontalAdVideoView and a
 * BookView inside a RelativeLayout root. There are no text views here, so bind needs only two id
 * lookups plus the cast that yields contentLayout. The inflate overloads create the root detached,
 * attach it to the parent when asked, and delegate to bind. bind either returns the binding or
 * throws a NullPointerException naming the missing id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.page.read.BookView;
import com.jalvilia.page.read.view.HorizontalAdVideoView;
import com.jalvilia.storyon.R;

public final class ViewAdVideoHorizonBinding implements ViewBinding {
    public final RelativeLayout rootView;
    @NonNull public final HorizontalAdVideoView adVideoView;
    @NonNull public final BookView bookView;
    /**
     * bind sets this to the root, so in a binding built by bind it is interchangeable with
     * rootView and getRoot().
     */
    @NonNull public final RelativeLayout contentLayout;

    public ViewAdVideoHorizonBinding(RelativeLayout rootView,
                                     HorizontalAdVideoView adVideoView, BookView bookView,
                                     RelativeLayout contentLayout
    ) {
        this.rootView = rootView;
        this.adVideoView = adVideoView;
        this.bookView = bookView;
        this.contentLayout = contentLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdVideoHorizonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAdVideoHorizonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_ad_video_horizon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdVideoHorizonBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go adVideoView, then bookView; once both succeed the block returns, so the throw
        // after it runs only after a break.
        missingId: {
            id = R.id.adVideoView;
            HorizontalAdVideoView adVideoView = ViewBindings.findChildViewById(rootView, id);
            if (adVideoView == null) {
                break missingId;
            }

            id = R.id.bookView;
            BookView bookView = ViewBindings.findChildViewById(rootView, id);
            if (bookView == null) {
                break missingId;
            }

            RelativeLayout contentLayout = (RelativeLayout) rootView;

            // rootView is cast again here, though contentLayout already holds the same cast
            // reference.
            return new ViewAdVideoHorizonBinding(((RelativeLayout) rootView), adVideoView, bookView, contentLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
