/*
 * Maps the view_ad_vertical_mrec layout to typed fields: a LinearLayout ad container and a tips
 * TextView, both under a RelativeLayout root that also serves as contentLayout. Inflation through
 * either overload leads to bind, and callers holding an already inflated root can call bind
 * directly. Lookups go in declaration order. The first one that returns null aborts the build with
 * a NullPointerException naming its id.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewAdVerticalMrecBinding implements ViewBinding {
    public final RelativeLayout rootView;
    @NonNull public final LinearLayout adContainer;
    @NonNull public final RelativeLayout contentLayout;
    @NonNull public final TextView tvTips;

    public ViewAdVerticalMrecBinding(RelativeLayout rootView, LinearLayout adContainer,
                                     RelativeLayout contentLayout, TextView tvTips
    ) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.contentLayout = contentLayout;
        this.tvTips = tvTips;
    }

    @Override
    public RelativeLayout getRoot() {
        // Narrows the ViewBinding return type to RelativeLayout, so callers get the root with its
        // concrete type.
        return rootView;
    }

    @NonNull
    public static ViewAdVerticalMrecBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAdVerticalMrecBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_ad_vertical_mrec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdVerticalMrecBinding bind(@NonNull View rootView) {
        int id;
        // Example: if adContainer is found but tv_tips is not, id holds R.id.tv_tips at the break,
        // and the message ends with that id's full resource name.
        missingId: {
            id = R.id.adContainer;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new ViewAdVerticalMrecBinding(((RelativeLayout) rootView), adContainer, contentLayout, tvTips);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
