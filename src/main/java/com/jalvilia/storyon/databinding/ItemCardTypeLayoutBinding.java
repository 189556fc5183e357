/*
 * Binds the item_card_type_layout layout, whose root is a RelativeLayout holding one image, four
 * nested RelativeLayouts and four text views. inflate turns the layout resource into views and
 * hands the root to bind. bind resolves each child by ID in declaration order and builds the
 * binding only after all of them are found. An absent child stops bind with a NullPointerException
 * carrying that child's resource name, so a binding never has unset fields.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

/**
 * Holds direct references to the views of one inflated copy of the layout, all taken from the tree
 * that bind was given.
 */
public final class ItemCardTypeLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPackageImg;

    @NonNull
    public final RelativeLayout rlMask;

    @NonNull
    public final RelativeLayout rlMaskAbc;

    @NonNull
    public final RelativeLayout rlMyCard;

    @NonNull
    public final RelativeLayout rlMyCardBookImg;

    @NonNull
    public final TextView tvAbcPack;

    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final TextView tvClickOpen;

    @NonNull
    public final TextView tvPackageCount;

    /**
     * Assigns the ten references with no lookups or checks; bind is the path that ensures each one
     * was found under the root.
     */
    public ItemCardTypeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPackageImg,
            @NonNull RelativeLayout rlMask, @NonNull RelativeLayout rlMaskAbc, @NonNull RelativeLayout rlMyCard,
            @NonNull RelativeLayout rlMyCardBookImg, @NonNull TextView tvAbcPack, @NonNull TextView tvCardType,
            @NonNull TextView tvClickOpen, @NonNull TextView tvPackageCount) {
        this.rootView = rootView;
        this.ivPackageImg = ivPackageImg;
        this.rlMask = rlMask;
        this.rlMaskAbc = rlMaskAbc;
        this.rlMyCard = rlMyCard;
        this.rlMyCardBookImg = rlMyCardBookImg;
        this.tvAbcPack = tvAbcPack;
        this.tvCardType = tvCardType;
        this.tvClickOpen = tvClickOpen;
        this.tvPackageCount = tvPackageCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind cast from its argument, so adding this to a
        // container adds the whole item.
        return rootView;
    }

    @NonNull
    public static ItemCardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached;
        // the caller must add it somewhere before it can be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root instead of
        // parent, which bind needs for its cast and lookups.
        View root = inflater.inflate(R.layout.item_card_type_layout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardTypeLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error report.
        int id;
        missingId: {
            id = R.id.iv_package_img;
            ImageView ivPackageImg = ViewBindings.findChildViewById(rootView, id);
            if (ivPackageImg == null) {
                break missingId;
            }

            id = R.id.rl_mask;
            RelativeLayout rlMask = ViewBindings.findChildViewById(rootView, id);
            if (rlMask == null) {
                break missingId;
            }

            id = R.id.rl_mask_abc;
            RelativeLayout rlMaskAbc = ViewBindings.findChildViewById(rootView, id);
            if (rlMaskAbc == null) {
                break missingId;
            }

            id = R.id.rl_my_card;
            RelativeLayout rlMyCard = ViewBindings.findChildViewById(rootView, id);
            if (rlMyCard == null) {
                break missingId;
            }

            id = R.id.rl_my_card_book_img;
            RelativeLayout rlMyCardBookImg = ViewBindings.findChildViewById(rootView, id);
            if (rlMyCardBookImg == null) {
                break missingId;
            }

            id = R.id.tv_abc_pack;
            TextView tvAbcPack = ViewBindings.findChildViewById(rootView, id);
            if (tvAbcPack == null) {
                break missingId;
            }

            id = R.id.tv_card_type;
            TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tv_click_open;
            TextView tvClickOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvClickOpen == null) {
                break missingId;
            }

            id = R.id.tv_package_count;
            TextView tvPackageCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPackageCount == null) {
                break missingId;
            }

            // All nine lookups passed; the final cast throws ClassCastException if the root is not
            // a RelativeLayout.
            return new ItemCardTypeLayoutBinding((RelativeLayout) rootView, ivPackageImg, rlMask, rlMaskAbc, rlMyCard,
                    rlMyCardBookImg, tvAbcPack, tvCardType, tvClickOpen, tvPackageCount);
        }
        // The failing ID is turned back into its resource name, so a tree lacking rl_mask_abc but
        // holding iv_package_img and rl_mask reports rl_mask_abc.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
