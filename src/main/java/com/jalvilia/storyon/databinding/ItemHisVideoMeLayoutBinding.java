/*
 * Holds typed references to a row with a rounded image, a number text view and a line view under a
 * RelativeLayout root. The root is exposed as both rootView and container. Callers inflate through
 * the overloads or bind an existing view. bind fails with an exception naming the first child id
 * it cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.jalvilia.widget.RoundImageView;

public final class ItemHisVideoMeLayoutBinding implements ViewBinding {
    @NonNull
    public final RoundImageView book;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatTextView num;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Typed as a plain View, so bind accepts any view type carrying view_line.
     */
    @NonNull
    public final View viewLine;

    public ItemHisVideoMeLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull RoundImageView roundImageView, @NonNull RelativeLayout relativeLayout2, @NonNull AppCompatTextView appCompatTextView, @NonNull View view) {
        this.rootView = relativeLayout;
        this.book = roundImageView;
        this.container = relativeLayout2;
        this.num = appCompatTextView;
        this.viewLine = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemHisVideoMeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHisVideoMeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent only supplies layout params. Attachment, if z asks for it, is done below and
        // needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_his_video_me_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ItemHisVideoMeLayoutBinding bind(@NonNull View view) {
        // Three lookups run in order: iv_book, tv_num, view_line. i always holds the id of the
        // current lookup for the error message.
        int i = R.id.iv_book;
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, i);
        if (roundImageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.tv_num;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (appCompatTextView != null) {
                i = R.id.view_line;
                View findChildViewById = ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                    // relativeLayout is passed twice, filling both rootView and container.
                    return new ItemHisVideoMeLayoutBinding(relativeLayout, roundImageView, relativeLayout, appCompatTextView, findChildViewById);
                }
            }
        }
        // If tv_num is missing, i equals R.id.tv_num here and its resource name is appended to the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
