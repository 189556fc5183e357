/*
 * Turns the view_ad_video layout into a set of typed references: two cover images, an inner
 * RelativeLayout rl_container and two TextViews, all under a RelativeLayout root. Callers go
 * through an inflate overload or straight to bind. bind runs five id lookups and one cast of the
 * root, and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException whose message carries the resource name of the missing view.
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

public final class ViewAdVideoBinding implements ViewBinding {
    public final RelativeLayout rootView;
    @NonNull public final RelativeLayout contentLayout;
    @NonNull public final ImageView ivCover;
    @NonNull public final ImageView ivCover2;
    /**
     * A child found by its own id, separate from contentLayout, which bind fills with the root.
     */
    @NonNull public final RelativeLayout rlContainer;
    @NonNull public final TextView tvInfo;
    @NonNull public final TextView tvWatchAdVideo;

    /**
     * bind calls this with ivCover and ivCover2 ahead of contentLayout, matching this parameter
     * order rather than the field order above.
     */
    public ViewAdVideoBinding(RelativeLayout rootView, ImageView ivCover,
                              ImageView ivCover2, RelativeLayout contentLayout, RelativeLayout rlContainer,
                              TextView tvInfo, TextView tvWatchAdVideo
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivCover = ivCover;
        this.ivCover2 = ivCover2;
        this.rlContainer = rlContainer;
        this.tvInfo = tvInfo;
        this.tvWatchAdVideo = tvWatchAdVideo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAdVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToParent false so that bind receives the layout root;
        // addView then attaches it when asked.
        View root = layoutInflater.inflate(R.layout.view_ad_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdVideoBinding bind(@NonNull View rootView) {
        int id;
        // Checks run iv_cover, iv_cover2, rl_container, tv_info, tv_watch_ad_video; if two views
        // are missing, only the first in this order is reported.
        missingId: {
            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_cover2;
            ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover2 == null) {
                break missingId;
            }

            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.rl_container;
            RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_watch_ad_video;
            TextView tvWatchAdVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchAdVideo == null) {
                break missingId;
            }

            return new ViewAdVideoBinding(((RelativeLayout) rootView), ivCover, ivCover2, contentLayout, rlContainer, tvInfo, tvWatchAdVideo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
