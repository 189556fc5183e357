/*
 * Binds view_loading, a RelativeLayout root with one TextView, to typed fields. bind casts the
 * root, looks up tv_loading, and either returns a binding or throws naming the missing id. The
 * root is stored both as rootView, which getRoot returns, and as loadingLayout. The inflate
 * overloads inflate the layout and pass its root to bind.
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

public final class ViewLoadingBinding implements ViewBinding {
    @NonNull
    public final TextView tvLoading;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root twice.
     */
    @NonNull
    public final RelativeLayout loadingLayout;

    public ViewLoadingBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.loadingLayout = relativeLayout2;
        this.tvLoading = textView;
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View view) {
        // The cast comes before the lookup, so a root that is not a RelativeLayout fails with a
        // ClassCastException even if tv_loading exists.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        int i = R.id.tv_loading;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new ViewLoadingBinding(relativeLayout, relativeLayout, textView);
        }
        // Reached only when tv_loading is not found below the root. The message gives that id's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent, so the root's layout_ attributes are not applied and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the inflated root for bind. When
        // attachToParent is true, the view is added to viewGroup separately, which must then be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.view_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
