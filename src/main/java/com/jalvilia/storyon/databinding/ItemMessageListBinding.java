/*
 * Holds the twelve views of one message-list item, from a LinearLayout root down to the title,
 * content, time and check-now views. bind looks up ten child ids in field order, stops at the
 * first absent one and throws a NullPointerException naming it; the root is reused for both
 * rootView and root. inflate builds the layout unattached, optionally adds it to the parent and
 * then binds it.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemMessageListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by id among the root's children, so it is a different view from the root.
     */
    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final ImageView ivCheckNow;

    @NonNull
    public final ImageView ivMessagePhoto;

    @NonNull
    public final ImageView ivNewest;

    @NonNull
    public final LinearLayout llCardView;

    /**
     * Same view as rootView; bind casts the root for both fields, so it is not looked up by id.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvCheckNow;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    public ItemMessageListBinding(
            @NonNull LinearLayout rootView,
            @NonNull LinearLayout itemContainer,
            @NonNull ImageView ivCheckNow,
            @NonNull ImageView ivMessagePhoto,
            @NonNull ImageView ivNewest,
            @NonNull LinearLayout llCardView,
            @NonNull LinearLayout root,
            @NonNull TextView tvCheckNow,
            @NonNull TextView tvContent,
            @NonNull TextView tvMessageTime,
            @NonNull TextView tvTime,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.ivCheckNow = ivCheckNow;
        this.ivMessagePhoto = ivMessagePhoto;
        this.ivNewest = ivNewest;
        this.llCardView = llCardView;
        this.root = root;
        this.tvCheckNow = tvCheckNow;
        this.tvContent = tvContent;
        this.tvMessageTime = tvMessageTime;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true needs a non-null parent; passing false keeps the returned view
        // unattached.
        View root = inflater.inflate(R.layout.item_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageListBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it names the view that was missing.
        int id;
        missingId: {
            // Lookups run in field order; if several ids are absent only the first, e.g.
            // R.id.item_container, is reported.
            id = R.id.item_container;
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.iv_check_now;
            ImageView ivCheckNow = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckNow == null) {
                break missingId;
            }

            id = R.id.iv_message_photo;
            ImageView ivMessagePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivMessagePhoto == null) {
                break missingId;
            }

            id = R.id.iv_newest;
            ImageView ivNewest = ViewBindings.findChildViewById(rootView, id);
            if (ivNewest == null) {
                break missingId;
            }

            id = R.id.ll_cardView;
            LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
            if (llCardView == null) {
                break missingId;
            }

            // Taken from the root with no search, so it cannot fail the id check; a root that is
            // not a LinearLayout throws ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tv_check_now;
            TextView tvCheckNow = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckNow == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_message_time;
            TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Last required view; once it is found, every field of the binding is non-null.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; root and rootView are the same
            // object.
            return new ItemMessageListBinding((LinearLayout) rootView, itemContainer, ivCheckNow, ivMessagePhoto,
                    ivNewest, llCardView, root, tvCheckNow, tvContent, tvMessageTime, tvTime, tvTitle);
        }
        // Reached only via break; getResourceName turns the numeric id into its readable resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
