/*
 * Wraps the view_ad_mrec layout in typed references: an ad container that is a plain LinearLayout,
 * plus a BookView and a tips TextView, under a RelativeLayout root. Control flows from either
 * inflate overload into bind, which searches the root by id and fails fast with the missing view's
 * resource name. Unlike the view_ad binding in this package, adContainer is declared as
 * LinearLayout, so in this layout that id must resolve to a LinearLayout.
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

import com.jalvilia.page.read.BookView;
import com.jalvilia.storyon.R;

public final class ViewAdMrecBinding implements ViewBinding {
    public final RelativeLayout rootView;
    @NonNull public final LinearLayout adContainer;
    @NonNull public final BookView bookView;
    @NonNull public final RelativeLayout contentLayout;
    @NonNull public final TextView tvTips;

    public ViewAdMrecBinding(RelativeLayout rootView, LinearLayout adContainer, BookView bookView,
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
    public static ViewAdMrecBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAdMrecBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_ad_mrec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdMrecBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.adContainer;
            // The generic lookup is cast to LinearLayout on assignment, so a view of another type
            // under this id throws ClassCastException instead of coming back null.
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.bookView;
            BookView bookView = ViewBindings.findChildViewById(rootView, id);
            if (bookView == null) {
                break missingId;
            }

            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new ViewAdMrecBinding(((RelativeLayout) rootView), adContainer, bookView, contentLayout, tvTips);
        }
        // getResourceName turns the stored int id into its full resource name for the message;
        // this line is reached only through a break.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
