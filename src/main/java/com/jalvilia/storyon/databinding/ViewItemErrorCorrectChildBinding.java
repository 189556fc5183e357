/*
 * Gives typed access to the view_item_error_correct_child layout: a LinearLayout root with ivImg
 * (a RoundImageView) and tvBookName. bind checks the two children in that order and throws naming
 * the first one absent; the inflate overloads inflate the layout and then delegate to bind.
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
import com.jalvilia.widget.RoundImageView;

public final class ViewItemErrorCorrectChildBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundImageView ivImg;

    /**
     * Same object as rootView: bind fills both from the one root view, so this field is never
     * looked up by ID.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvBookName;

    public ViewItemErrorCorrectChildBinding(@NonNull LinearLayout rootView,
                                             @NonNull RoundImageView ivImg, @NonNull LinearLayout rootLayout,
                                             @NonNull TextView tvBookName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.rootLayout = rootLayout;
        this.tvBookName = tvBookName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemErrorCorrectChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemErrorCorrectChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the layout root, which bind needs;
        // with attachToParent true, parent must not be null because addView is called on it.
        View root = inflater.inflate(R.layout.view_item_error_correct_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemErrorCorrectChildBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error report below.
        int id;
        missingId: {
            id = R.id.iv_img;
            RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // The root is cast directly rather than searched for, so it can never trigger the
            // missing-view error; a root that is not a LinearLayout fails here with
            // ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tv_book_name;
            TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            return new ViewItemErrorCorrectChildBinding((LinearLayout) rootView, ivImg,
                    rootLayout, tvBookName);
        }
        // Reached only by a break; id then names the view that was not found, for example
        // tv_book_name when ivImg exists but the title text does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
