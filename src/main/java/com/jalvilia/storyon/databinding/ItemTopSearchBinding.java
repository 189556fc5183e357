/*
 * Gives typed access to the views of the item_top_search layout, whose root is an ExposureLayout.
 * An inflate overload creates the tree and passes its root to bind, which casts the root and then
 * requires five descendants by id. Both rootView and container hold that same root object. A
 * missing descendant raises a NullPointerException naming its resource.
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

public final class ItemTopSearchBinding implements ViewBinding {
    /**
     * The root passed to bind; container holds the same object.
     */
    @NonNull
    public final ExposureLayout rootView;
    /**
     * Not looked up by id: bind takes the root itself, so this and rootView are the same
     * reference.
     */
    @NonNull
    public final ExposureLayout container;
    @NonNull
    public final RoundImageView ivImg;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvBookName;
    @NonNull
    public final TextView tvVideoCount;

    /**
     * Inflates with no parent, leaving the root unattached and without layout params from a
     * container.
     */
    @NonNull
    public static ItemTopSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ItemTopSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the root's layout params can be built from it; attachment
        // is done by the explicit addView.
        View root = layoutInflater.inflate(R.layout.item_top_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopSearchBinding bind(@NonNull View view) {
        String resourceName;
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException before any missing-view check.
        ExposureLayout container = (ExposureLayout) view;
        // id is set before each search so that, on failure, it names the view that was not found.
        int id = R.id.iv_img;
        RoundImageView ivImg = (RoundImageView) ViewBindings.findChildViewById(view, id);
        if (ivImg != null) {
            id = R.id.ll_root;
            LinearLayout llRoot = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llRoot != null) {
                id = R.id.tv_author;
                TextView tvAuthor = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvAuthor != null) {
                    id = R.id.tv_book_name;
                    TextView tvBookName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (tvBookName != null) {
                        id = R.id.tv_video_count;
                        TextView tvVideoCount = (TextView) ViewBindings.findChildViewById(view, id);
                        if (tvVideoCount != null) {
                            // The root is passed twice, filling both rootView and container.
                            return new ItemTopSearchBinding(container, container, ivImg, llRoot, tvAuthor, tvBookName, tvVideoCount);
                        }
                    }
                }
            }
        }
        // Example: if iv_img and ll_root exist but tv_author does not, id is R.id.tv_author and
        // its full resource name ends the message.
        resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Assigns the arguments directly; bind is the path that ensures each is non-null.
     */
    public ItemTopSearchBinding(@NonNull ExposureLayout rootView, @NonNull ExposureLayout container, @NonNull RoundImageView ivImg, @NonNull LinearLayout llRoot, @NonNull TextView tvAuthor, @NonNull TextView tvBookName, @NonNull TextView tvVideoCount) {
        this.rootView = rootView;
        this.container = container;
        this.ivImg = ivImg;
        this.llRoot = llRoot;
        this.tvAuthor = tvAuthor;
        this.tvBookName = tvBookName;
        this.tvVideoCount = tvVideoCount;
    }

    /**
     * Returns the root typed as ExposureLayout, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ExposureLayout getRoot() {
        return this.rootView;
    }
}
