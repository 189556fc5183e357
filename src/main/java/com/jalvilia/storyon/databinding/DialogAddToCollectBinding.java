/*
 * Binds dialog_add_to_collect: a LinearLayout root and three TextViews, cancel_tv, dialog_title_tv
 * and ok_tv. inflate turns the resource into views and calls bind. bind requires all three
 * children and fails with the name of the first missing one.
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

public final class DialogAddToCollectBinding implements ViewBinding {
    public final TextView cancelTv;
    public final TextView dialogTitleTv;
    public final TextView okTv;
    public final LinearLayout rootLayout;

    /**
     * Arguments follow field declaration order, apart from the root, which comes first and is
     * stored in rootLayout.
     */
    public DialogAddToCollectBinding(LinearLayout rootView, TextView cancelTv, TextView dialogTitleTv, TextView okTv) {
        this.rootLayout = rootView;
        this.cancelTv = cancelTv;
        this.dialogTitleTv = dialogTitleTv;
        this.okTv = okTv;
    }

    @NonNull
    public static DialogAddToCollectBinding bind(@NonNull View rootView) {
        // Lookups go cancel_tv, then dialog_title_tv, then ok_tv, reassigning id before each. If
        // only ok_tv is missing, the exception names ok_tv. If cancel_tv is missing, the later two
        // are never searched.
        int id = R.id.cancel_tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.dialog_title_tv;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                id = R.id.ok_tv;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView3 != null) {
                    // The root cast happens only once all three children are found; a root that is
                    // not a LinearLayout throws ClassCastException.
                    return new DialogAddToCollectBinding((LinearLayout) rootView, textView, textView2, textView3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DialogAddToCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddToCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false, then calling addView only when attachToParent is
        // true, means a true flag needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_add_to_collect, parent, false);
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
