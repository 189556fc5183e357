/*
 * Holds direct references to the views of the video_play_error_layer layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up four child views by id in a fixed order and builds the binding only when all four are
 * present. Otherwise it throws, naming the first missing id. The root must be a RelativeLayout,
 * since bind casts it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class VideoPlayErrorLayerBinding implements ViewBinding {
    /**
     * When built by bind, this is the same object as the view handed to bind, and getRoot returns
     * it.
     */
    public final RelativeLayout rootView;
    @NonNull public final ImageView ivStart;
    @NonNull public final LinearLayout llError;
    @NonNull public final TextView welderiaErrorBtn;
    @NonNull public final TextView welderiaErrorTip;

    public VideoPlayErrorLayerBinding(RelativeLayout rootView, ImageView ivStart,
                                      LinearLayout llError, TextView welderiaErrorBtn,
                                      TextView welderiaErrorTip
    ) {
        this.rootView = rootView;
        this.ivStart = ivStart;
        this.llError = llError;
        this.welderiaErrorBtn = welderiaErrorBtn;
        this.welderiaErrorTip = welderiaErrorTip;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoPlayErrorLayerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VideoPlayErrorLayerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params fit that container; attaching is
        // done by hand below, so parent must be non-null whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.video_play_error_layer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoPlayErrorLayerBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when the block is left early the exception
        // names exactly the view that was not found.
        int id;
        missingId: {
            id = R.id.iv_start;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.ll_error;
            LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            id = R.id.welderia_error_btn;
            TextView welderiaErrorBtn = ViewBindings.findChildViewById(rootView, id);
            if (welderiaErrorBtn == null) {
                break missingId;
            }

            id = R.id.welderia_error_tip;
            TextView welderiaErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (welderiaErrorTip == null) {
                break missingId;
            }

            return new VideoPlayErrorLayerBinding(((RelativeLayout) rootView), ivStart, llError, welderiaErrorBtn, welderiaErrorTip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
