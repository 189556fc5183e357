/*
 * Collects the views of the view_ad_vertical layout, a RelativeLayout root with a NativeAdView and
 * a tips TextView, into final fields. Unlike the view_ad binding there is no BookView here, so
 * bind performs two id lookups: adContainer, then tv_tips. Either inflate path ends in bind. A
 * missing child yields a NullPointerException whose message is built from that child's id.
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

import com.jalvilia.storyon.R;
import com.jalvilia.widget.NativeAdView;

public final class ViewAdVerticalBinding implements ViewBinding {
    /**
     * Lacks the NonNull mark, but bind stores the non-null root it was given here.
     */
    public final RelativeLayout rootView;
    @NonNull public final NativeAdView adContainer;
    @NonNull public final RelativeLayout contentLayout;
    @NonNull public final TextView tvTips;

    public ViewAdVerticalBinding(RelativeLayout rootView, NativeAdView adContainer,
                                 RelativeLayout contentLayout, TextView tvTips
    ) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.contentLayout = contentLayout;
        this.tvTips = tvTips;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdVerticalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAdVerticalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation takes parent so that the root's layout params are generated for that
        // container, even when the root is not attached.
        View root = layoutInflater.inflate(R.layout.view_ad_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdVerticalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adContainer;
            NativeAdView adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            // Taken from the root before tv_tips is searched; a root that is not a RelativeLayout
            // fails here with ClassCastException, not with the missing-view message.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new ViewAdVerticalBinding(((RelativeLayout) rootView), adContainer, contentLayout, tvTips);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
