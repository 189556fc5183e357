/*
 * Binds the item_buy_point_view layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes the root to bind, which finds seven
 * required children by ID and builds the binding. The root fills both rootView and rootContainer,
 * so those two fields name the same RelativeLayout. If a child is missing, bind throws a
 * NullPointerException naming that child's resource, so a caller gets either a fully set binding
 * or none.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;

public final class ItemBuyPointViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    /**
     * Same object as rootView, taken from the cast in bind rather than from a child lookup.
     */
    @NonNull
    public final RelativeLayout rootContainer;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvSubscribe;

    @NonNull
    public final TextView tvTips1;

    @NonNull
    public final TextView tvTips2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the given views as they are, with no lookups or checks, so the non-null fields depend
     * on callers such as bind.
     */
    public ItemBuyPointViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llLeft,
            @NonNull LinearLayout llRight, @NonNull RelativeLayout rootContainer, @NonNull TextView tvGet,
            @NonNull TextView tvSubscribe, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.rootContainer = rootContainer;
        this.tvGet = tvGet;
        this.tvSubscribe = tvSubscribe;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBuyPointViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBuyPointViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false stops the inflater from attaching the view itself; a parent, when given,
        // only supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.item_buy_point_view, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must then be non-null or this
            // call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBuyPointViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the error report.
        int id;
        missingId: {
            id = R.id.ll_left;
            LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
            if (llLeft == null) {
                break missingId;
            }

            id = R.id.ll_right;
            LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
            if (llRight == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException; because it
            // runs after the two LinearLayout checks, a missing ll_left or ll_right is reported
            // before a wrong root type is noticed.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            id = R.id.tv_get;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            id = R.id.tv_subscribe;
            TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribe == null) {
                break missingId;
            }

            id = R.id.tv_tips_1;
            TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips1 == null) {
                break missingId;
            }

            id = R.id.tv_tips_2;
            TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemBuyPointViewBinding((RelativeLayout) rootView, llLeft, llRight, rootContainer, tvGet,
                    tvSubscribe, tvTips1, tvTips2, tvTitle);
        }
        // id still holds the last ID tried, so the message names the first missing child in check
        // order; with both tv_get and tv_title absent, tv_get is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
