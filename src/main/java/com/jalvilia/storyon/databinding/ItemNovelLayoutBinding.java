/*
 * Binds the item_novel_layout layout, whose root LinearLayout is exposed as both root and
 * llContent, alongside two looked-up children. The inflate overloads create the tree and call
 * bind, which checks bookpic_iv and tv_bookname and then builds the binding. A missing child ends
 * bind with a NullPointerException naming its id.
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

public final class ItemNovelLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RoundImageView bookpicIv;

    /**
     * This is the root view itself, not a separate child, because bind assigns it from a cast of
     * rootView.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvBookname;

    /**
     * The constructor stores the views without checking them; bind makes sure none is null.
     */
    public ItemNovelLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView bookpicIv, @NonNull LinearLayout llContent,
            @NonNull TextView tvBookname) {
        this.root = rootView;
        this.bookpicIv = bookpicIv;
        this.llContent = llContent;
        this.tvBookname = tvBookname;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemNovelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNovelLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, while attachToRoot is false, so the addView
        // below is the only attach and requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_novel_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNovelLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // id keeps the last id tried, so after a break it names the missing child.
        missingId: {
            id = R.id.bookpic_iv;
            RoundImageView bookpicIv = ViewBindings.findChildViewById(rootView, id);
            if (bookpicIv == null) {
                break missingId;
            }

            // The root is cast only after bookpic_iv is found, so a missing bookpic_iv throws a
            // NullPointerException before any ClassCastException from a root that is not a
            // LinearLayout.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tv_bookname;
            TextView tvBookname = ViewBindings.findChildViewById(rootView, id);
            if (tvBookname == null) {
                break missingId;
            }

            // root and llContent come from the same rootView, so both fields refer to one view.
            return new ItemNovelLayoutBinding((LinearLayout) rootView, bookpicIv, llContent,
                    tvBookname);
        }
        // The failing id's resource name makes the error message readable and lets bind stay
        // @NonNull instead of returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
