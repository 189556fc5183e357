/*
 * Gives typed access to the view_item_great_book_child layout: an ExposureLayout root containing
 * llRoot, the RoundImageView ivImg and the text views tvAuthor and tvBookName. Inflation through
 * either overload leads to bind, which reuses the root as rootLayout, finds the four children in
 * order and returns the binding, or throws naming the first child not found.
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
import com.jalvilia.widget.ExposureLayout;
import com.jalvilia.widget.RoundImageView;

public final class ViewItemGreatBookChildBinding implements ViewBinding {
    @NonNull
    public final ExposureLayout rootView;

    @NonNull
    public final ExposureLayout rootLayout;

    @NonNull
    public final RoundImageView ivImg;

    /**
     * Looked up by ID under the root, unlike rootLayout, which is the root itself.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvBookName;

    public ViewItemGreatBookChildBinding(@NonNull ExposureLayout rootView,
                                          @NonNull ExposureLayout rootLayout, @NonNull RoundImageView ivImg,
                                          @NonNull LinearLayout llRoot, @NonNull TextView tvAuthor,
                                          @NonNull TextView tvBookName) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.ivImg = ivImg;
        this.llRoot = llRoot;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
    }

    @Override
    @NonNull
    public ExposureLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemGreatBookChildBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is not attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemGreatBookChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the root of this layout rather than parent; when
        // attachToParent is true the root is then added to parent, which must not be null.
        View root = inflater.inflate(R.layout.view_item_great_book_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemGreatBookChildBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error report below.
        int id;
        // If ivImg and llRoot are found but tv_author is absent, the break leaves id at
        // R.id.tv_author and the exception names that ID; tvBookName is then never looked up.
        missingId: {
            ExposureLayout rootLayout = (ExposureLayout) rootView;

            id = R.id.iv_img;
            RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_book_name;
            TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            // rootView and rootLayout receive the same object.
            return new ViewItemGreatBookChildBinding((ExposureLayout) rootView, rootLayout,
                    ivImg, llRoot, tvAuthor, tvBookName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
