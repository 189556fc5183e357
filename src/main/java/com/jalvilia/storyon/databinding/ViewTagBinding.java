/*
 * Wraps the inflated view_tag layout, a RelativeLayout root holding one TagFlowLayout, and exposes
 * both as typed fields so callers need no lookups of their own. Both inflate overloads end in
 * bind, which finds the child and builds the instance; bind can also be called directly on a view
 * inflated elsewhere.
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

import com.jalvilia.storyon.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ViewTagBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TagFlowLayout tagFlowLayout;

    public ViewTagBinding(RelativeLayout relativeLayout, TagFlowLayout tagFlowLayout) {
        this.rootView = relativeLayout;
        this.tagFlowLayout = tagFlowLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed only so it can supply the root's layout params; attachToRoot stays
        // false and the view is added by hand, only when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.view_tag, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static ViewTagBinding bind(@NonNull View view) {
        // If the child is absent, i still holds this id, so the exception names
        // R.id.tag_flowLayout by its full resource name; a root that is not a RelativeLayout fails
        // at the cast instead.
        int i = R.id.tag_flowLayout;
        TagFlowLayout tagFlowLayout = (TagFlowLayout) ViewBindings.findChildViewById(view, i);
        if (tagFlowLayout != null) {
            return new ViewTagBinding((RelativeLayout) view, tagFlowLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
