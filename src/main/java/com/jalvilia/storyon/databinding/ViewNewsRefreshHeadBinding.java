/*
 * Binds view_news_refresh_head, a LinearLayout root with an ImageView and a TextView, to typed
 * fields. bind looks up iv_logo and then tv_hint, and constructs the object only if both exist. A
 * missing id makes it throw with that id's resource name. The inflate overloads inflate the layout
 * and pass the resulting root to bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewNewsRefreshHeadBinding implements ViewBinding {
    @NonNull
    public final TextView tvHint;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Arguments are the root, then the ImageView, then the TextView. This is the order bind uses,
     * not the field declaration order.
     */
    public ViewNewsRefreshHeadBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.ivLogo = imageView;
        this.tvHint = textView;
    }

    @NonNull
    public static ViewNewsRefreshHeadBinding bind(@NonNull View view) {
        // i tracks the id being searched for the failure message. For example, if iv_logo is found
        // and tv_hint is not, the message names tv_hint.
        int i = R.id.iv_logo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_hint;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The cast to LinearLayout runs only after both lookups succeed. A root of another
                // type raises a ClassCastException here.
                return new ViewNewsRefreshHeadBinding((LinearLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewNewsRefreshHeadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewNewsRefreshHeadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root rather than viewGroup.
        // Adding the view manually afterwards means a true attachToParent needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_news_refresh_head, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
