/*
 * Wraps the root LinearLayout of the dialog_ad_loading_layout resource so callers can inflate it
 * and reach the view through getRoot. The layout exposes no child views, so bind only has to check
 * the root and cast it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvilia.storyon.R;

public final class DialogAdLoadingLayoutBinding implements ViewBinding {
    public final LinearLayout rootLayout;

    public DialogAdLoadingLayoutBinding(LinearLayout rootView) {
        this.rootLayout = rootView;
    }

    @NonNull
    public static DialogAdLoadingLayoutBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException naming rootView. A non-null root
        // that is not a LinearLayout fails the cast below with a ClassCastException instead.
        if (rootView != null) {
            return new DialogAdLoadingLayoutBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DialogAdLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so its layout params apply; attaching happens
        // separately and requires a non-null parent.
        View view = inflater.inflate(R.layout.dialog_ad_loading_layout, parent, false);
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
