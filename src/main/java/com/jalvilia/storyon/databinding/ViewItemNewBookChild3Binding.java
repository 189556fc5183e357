/*
 * Binds view_item_new_book_child3, an ExposureLayout root with a RoundImageView, a LinearLayout, a
 * TagView and five TextViews, to typed fields. bind casts the root, then looks up the eight
 * children by id one after another. It returns a binding only if all eight are found; the first
 * missing one stops the search and is named in the thrown exception. The root is kept both as
 * rootView, which getRoot returns, and as exposureLayout. The inflate overloads inflate the layout
 * and route its root through bind.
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
import com.jalvilia.widget.TagView;

public final class ViewItemNewBookChild3Binding implements ViewBinding {
    @NonNull
    public final RoundImageView ivImg;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final TextView tvStateEnd;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvStateSerialization;

    @NonNull
    public final TextView tvStateFree;

    /**
     * Refers to the same object as rootView, because bind passes the cast root for both
     * constructor arguments.
     */
    @NonNull
    public final ExposureLayout exposureLayout;

    @NonNull
    public final ExposureLayout rootView;

    @NonNull
    public final TextView tvAuthor;

    /**
     * The five TextViews are taken in the order author, book name, state end, state free, state
     * serialization. They all share one type, so a misordered call compiles but wires the wrong
     * fields.
     */
    public ViewItemNewBookChild3Binding(@NonNull ExposureLayout exposureLayout, @NonNull ExposureLayout exposureLayout2, @NonNull RoundImageView roundImageView, @NonNull LinearLayout linearLayout, @NonNull TagView tagView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = exposureLayout;
        this.exposureLayout = exposureLayout2;
        this.ivImg = roundImageView;
        this.llRoot = linearLayout;
        this.tagView = tagView;
        this.tvAuthor = textView;
        this.tvBookName = textView2;
        this.tvStateEnd = textView3;
        this.tvStateFree = textView4;
        this.tvStateSerialization = textView5;
    }

    @NonNull
    public static ViewItemNewBookChild3Binding bind(@NonNull View view) {
        // Casting first means a root that is not an ExposureLayout fails with a ClassCastException
        // before any child lookup.
        ExposureLayout exposureLayout = (ExposureLayout) view;
        // The lookup order is iv_img, ll_root, tagView, tv_author, tv_book_name, tv_state_end,
        // tv_state_free, tv_state_serialization. i is overwritten before each lookup so it always
        // names the one in progress.
        int i = R.id.iv_img;
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, i);
        if (roundImageView != null) {
            i = R.id.ll_root;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.tagView;
                TagView tagView = (TagView) ViewBindings.findChildViewById(view, i);
                if (tagView != null) {
                    i = R.id.tv_author;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_book_name;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tv_state_end;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.tv_state_free;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = R.id.tv_state_serialization;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView5 != null) {
                                        return new ViewItemNewBookChild3Binding(exposureLayout, exposureLayout, roundImageView, linearLayout, tagView, textView, textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first six lookups succeed and tv_state_free is absent, i still holds
        // tv_state_free. The message names that id, and tv_state_serialization is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewItemNewBookChild3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attaching, so the root's layout_ attributes go
        // unused.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ExposureLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewItemNewBookChild3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only provides layout params during inflation. Attaching afterwards keeps the
        // inflated root as the view bound, and a true attachToParent needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_item_new_book_child3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
