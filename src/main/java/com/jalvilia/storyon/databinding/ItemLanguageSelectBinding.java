/*
 * Holds the views of one language-selection row: the root LinearLayout and the TextView for the
 * language name. inflate builds the row and hands the root to bind, which looks up the name view
 * and throws a NullPointerException naming the id if it is absent.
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

public final class ItemLanguageSelectBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView; bind casts the root for both fields.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView languageNameView;

    public ItemLanguageSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout containerLayout,
            @NonNull TextView languageNameView
    ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.languageNameView = languageNameView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToParent false so the layout still gets the parent's layout params;
        // adding is then done by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_language_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.tv_language_name;
            // findChildViewById searches the root's children, not the root itself.
            TextView languageNameView = ViewBindings.findChildViewById(rootView, id);
            if (languageNameView == null) {
                break missingId;
            }

            return new ItemLanguageSelectBinding((LinearLayout) rootView, containerLayout, languageNameView);
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
