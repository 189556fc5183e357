/*
 * Binds the view_item_integral_child layout, whose root is an ExposureLayout, to typed fields for
 * a RoundImageView, a LinearLayout and two TextViews. bind casts the root first, then looks up
 * each child by id in a fixed order, and returns a binding only when all four are found; otherwise
 * it throws. The root is stored twice, as rootView for getRoot and as exposureLayout. The inflate
 * overloads inflate the layout and feed its root into bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public final class ViewItemIntegralChildBinding implements ViewBinding {
    @NonNull
    public final ExposureLayout rootView;

    @NonNull
    public final RoundImageView ivImg;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvBookName;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ExposureLayout exposureLayout;

    /**
     * The two TextViews are taken as author first, then book name. Both have the same type, so
     * swapping them at a call site compiles but fills the wrong fields.
     */
    public ViewItemIntegralChildBinding(@NonNull ExposureLayout exposureLayout, @NonNull ExposureLayout exposureLayout2, @NonNull RoundImageView roundImageView, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = exposureLayout;
        this.exposureLayout = exposureLayout2;
        this.ivImg = roundImageView;
        this.llRoot = linearLayout;
        this.tvAuthor = textView;
        this.tvBookName = textView2;
    }

    @NonNull
    public static ViewItemIntegralChildBinding bind(@NonNull View view) {
        // The cast runs before any lookup. A root of another type fails with a ClassCastException
        // even when every child exists.
        ExposureLayout exposureLayout = (ExposureLayout) view;
        int i = R.id.iv_img;
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, i);
        if (roundImageView != null) {
            i = R.id.ll_root;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.tv_author;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = R.id.tv_book_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        return new ViewItemIntegralChildBinding(exposureLayout, exposureLayout, roundImageView, linearLayout, textView, textView2);
                    }
                }
            }
        }
        // i holds the id whose lookup returned null; for example, tv_author when iv_img and
        // ll_root were both found. getResourceName turns that id into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewItemIntegralChildBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ExposureLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewItemIntegralChildBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params here. Adding the view afterwards keeps the
        // inflated root as the value passed to bind.
        View inflate = layoutInflater.inflate(R.layout.view_item_integral_child, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
