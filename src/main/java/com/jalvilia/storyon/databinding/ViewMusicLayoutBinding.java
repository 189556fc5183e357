/*
 * Binds view_music_layout, a RelativeLayout root containing two ImageViews, to typed fields. bind
 * looks up iv_music_bg and then iv_music_line, and constructs the object only when both are found.
 * Otherwise it throws with the missing id. The inflate overloads inflate the layout and pass its
 * root to bind.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ViewMusicLayoutBinding implements ViewBinding {
    @NonNull
    public final ImageView ivMusicLine;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivMusicBg;

    /**
     * Both children are ImageViews, taken as background first and line second. Swapping them at a
     * call site compiles but fills the wrong fields.
     */
    public ViewMusicLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2) {
        this.rootView = relativeLayout;
        this.ivMusicBg = imageView;
        this.ivMusicLine = imageView2;
    }

    @NonNull
    public static ViewMusicLayoutBinding bind(@NonNull View view) {
        // i is set before each lookup, so the exception names the first missing id. If iv_music_bg
        // is absent, iv_music_line is never searched.
        int i = R.id.iv_music_bg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_music_line;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                // The root is cast only after both lookups succeed, so a root that is not a
                // RelativeLayout fails here with a ClassCastException.
                return new ViewMusicLayoutBinding((RelativeLayout) view, imageView, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewMusicLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewMusicLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching returns the inflated root, which bind needs. Attaching is
        // done after inflation, so a true attachToParent requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_music_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
