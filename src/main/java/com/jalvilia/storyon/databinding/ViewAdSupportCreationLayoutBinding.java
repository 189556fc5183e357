/*
 * Gives typed access to the view_ad_support_creation_layout layout, whose root is a RelativeLayout
 * holding a single TextView that is looked up by id. The inflate overloads inflate the layout
 * detached, optionally add the root to the given parent, and hand the root to bind. bind needs
 * that one lookup to succeed and otherwise throws a NullPointerException naming tv_support_go_vip.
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

public final class ViewAdSupportCreationLayoutBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * When built by bind, this is the root itself rather than a child, so it is the same instance
     * as rootView.
     */
    @NonNull public final RelativeLayout contentLayout;
    @NonNull public final TextView tvSupportGoVip;

    public ViewAdSupportCreationLayoutBinding(RelativeLayout rootView,
                                              RelativeLayout contentLayout, TextView tvSupportGoVip
    ) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tvSupportGoVip = tvSupportGoVip;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdSupportCreationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewAdSupportCreationLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_ad_support_creation_layout, parent, false);
        // parent is marked nullable but must be non-null whenever attachToParent is true, since
        // addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdSupportCreationLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The label gives the single failing lookup a jump to the shared throw; id is assigned
        // before the only break, so the message can only name tv_support_go_vip.
        missingId: {
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.tv_support_go_vip;
            TextView tvSupportGoVip = ViewBindings.findChildViewById(rootView, id);
            if (tvSupportGoVip == null) {
                break missingId;
            }

            return new ViewAdSupportCreationLayoutBinding(((RelativeLayout) rootView), contentLayout, tvSupportGoVip);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
