/*
 * Binds view_tv2, a layout that is just a TextView, so rootView and remaining point to the same
 * view. inflate creates it and passes it to bind, which does no child lookup and only null-checks
 * and casts.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilia.storyon.R;

public final class ViewTv2Binding implements ViewBinding {
    public final TextView remaining;
    public final TextView rootView;

    /**
     * The first argument becomes rootView and the second remaining; bind passes the same TextView
     * for both.
     */
    public ViewTv2Binding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.remaining = textView2;
    }

    @Override
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewTv2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewTv2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.view_tv2, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static ViewTv2Binding bind(@NonNull View view) {
        // Null input throws with the message "rootView"; a view of another type fails at the cast.
        if (view != null) {
            TextView textView = (TextView) view;
            return new ViewTv2Binding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }
}
