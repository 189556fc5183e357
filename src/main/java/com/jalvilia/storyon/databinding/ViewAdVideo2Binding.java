/*
 * Binds the view_ad_video2 layout, which under a RelativeLayout root carries two cover ImageViews
 * and three TextViews, one of them tv_watch_ad_video. bind checks five ids in the order iv_cover,
 * iv_cover2, tv_info1, tv_info2, tv_watch_ad_video. The inflate overloads simply feed their
 * freshly inflated root into it. Success gives a binding whose fields are all non-null; a gap
 * gives a NullPointerException naming the first absent id.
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

public final class ViewAdVideo2Binding implements ViewBinding {
    public final RelativeLayout rootView;
    @NonNull public final RelativeLayout contentLayout;
    @NonNull public final ImageView ivCover;
    @NonNull public final ImageView ivCover2;
    @NonNull public final TextView tvInfo1;
    @NonNull public final TextView tvInfo2;
    @NonNull public final TextView tvWatchAdVideo;

    /**
     * Parameter order differs from field order: contentLayout comes fourth, after both covers.
     * bind passes its arguments in exactly this order, so any reordering here must be mirrored
     * there.
     */
    public ViewAdVideo2Binding(RelativeLayout rootView, ImageView ivCover,
                               ImageView ivCover2, RelativeLayout contentLayout, TextView tvInfo1,
                               TextView tvInfo2, TextView tvWatchAdVideo
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.ivCover = ivCover;
        this.ivCover2 = ivCover2;
        this.tvInfo1 = tvInfo1;
        this.tvInfo2 = tvInfo2;
        this.tvWatchAdVideo = tvWatchAdVideo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdVideo2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflating without a container; the returned binding's root has no parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAdVideo2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_ad_video2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdVideo2Binding bind(@NonNull View rootView) {
        int id;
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

            // The root doubles as contentLayout. The cast happens between the cover and text
            // lookups, so a root of the wrong type shows up as a ClassCastException at this point.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.tv_info1;
            TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo1 == null) {
                break missingId;
            }

            id = R.id.tv_info2;
            TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo2 == null) {
                break missingId;
            }

            id = R.id.tv_watch_ad_video;
            TextView tvWatchAdVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchAdVideo == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView argument; both casts yield the same
            // object.
            return new ViewAdVideo2Binding(((RelativeLayout) rootView), ivCover, ivCover2, contentLayout, tvInfo1, tvInfo2, tvWatchAdVideo);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
