/*
 * Binds view_tv, a RelativeLayout root holding one TextView, exposed as tvTag. Both inflate
 * overloads pass the new view to bind, which looks up R.id.tv_tag among the root's children and
 * builds the instance, or throws naming that id when it is absent.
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

public final class ViewTvBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView tvTag;

    public ViewTvBinding(RelativeLayout relativeLayout, TextView textView) {
        this.rootView = relativeLayout;
        this.tvTag = textView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewTvBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTvBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With attachToRoot false the parent only shapes the layout params; the view is attached
        // through addView when z is true.
        View viewInflate = layoutInflater.inflate(R.layout.view_tv, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static ViewTvBinding bind(@NonNull View view) {
        // i keeps the id that was searched for, so the exception text can name it; a root that is
        // not a RelativeLayout fails at the cast.
        int i = R.id.tv_tag;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            return new ViewTvBinding((RelativeLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
