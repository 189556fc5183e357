/*
 * Binds dialog_app_popup_layout: a LinearLayout root with two ImageViews, iv_popup_bg and
 * redpacket_close. inflate produces the view tree and calls bind. bind fetches both children by id
 * and throws if either is absent. Like other bindings whose root has its own id, the root is
 * reachable through rootLayout and through rootLayoutAlias, and bind sets both to the same view.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class DialogAppPopupLayoutBinding implements ViewBinding {
    public final ImageView ivPopupBg;
    public final ImageView redpacketClose;
    public final LinearLayout rootLayout;
    public final LinearLayout rootLayoutAlias;

    /**
     * The parameter order differs from both the lookup order and the field order: the root, then
     * iv_popup_bg, then the alias root, then redpacket_close.
     */
    public DialogAppPopupLayoutBinding(LinearLayout rootView, ImageView ivPopupBg, LinearLayout rootLayout, ImageView redpacketClose) {
        this.rootLayout = rootView;
        this.ivPopupBg = ivPopupBg;
        this.rootLayoutAlias = rootLayout;
        this.redpacketClose = redpacketClose;
    }

    @NonNull
    public static DialogAppPopupLayoutBinding bind(@NonNull View rootView) {
        // iv_popup_bg is checked before redpacket_close; id tracks the current lookup so the
        // exception below names the child that was missing.
        int id = R.id.iv_popup_bg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // The cast comes after the first child is found, so a root that is not a LinearLayout
            // fails here with ClassCastException once iv_popup_bg exists.
            LinearLayout linearLayout = (LinearLayout) rootView;
            id = R.id.redpacket_close;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                // linearLayout fills both the root and alias slots, making rootLayout and
                // rootLayoutAlias identical.
                return new DialogAppPopupLayoutBinding(linearLayout, imageView, linearLayout, imageView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogAppPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does so only for a true attachToParent, which
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_app_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
