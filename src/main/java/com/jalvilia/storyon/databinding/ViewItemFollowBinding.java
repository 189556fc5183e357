/*
 * Gives typed access to the view_item_follow layout: a RelativeLayout root plus two image views,
 * two nested RelativeLayouts and four text views. bind looks up the eight children one by one in a
 * fixed order and builds the binding only when every lookup succeeds, throwing with the first
 * missing ID otherwise. rootLayout is not looked up but is the root itself, so it and rootView are
 * the same object. The inflate overloads inflate view_item_follow and hand its root to bind.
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
import com.jalvilia.widget.RoundImageView;

public final class ViewItemFollowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final RoundImageView ivAvatar;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout rlFollow;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFuns;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSummary;

    public ViewItemFollowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
                                  @NonNull RoundImageView ivAvatar, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlFollow,
                                  @NonNull RelativeLayout rootLayout, @NonNull TextView tvFollow, @NonNull TextView tvFuns,
                                  @NonNull TextView tvName, @NonNull TextView tvSummary) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivAvatar = ivAvatar;
        this.rl = rl;
        this.rlFollow = rlFollow;
        this.rootLayout = rootLayout;
        this.tvFollow = tvFollow;
        this.tvFuns = tvFuns;
        this.tvName = tvName;
        this.tvSummary = tvSummary;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no container: the result is detached and has no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so the inflater returns the inflated root, not parent; the
        // optional addView below then attaches it, and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_item_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewItemFollowBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error report below.
        int id;
        // Checks run in field order, so with both tv_funs and tv_name missing only tv_funs is
        // reported; id is reassigned before each lookup for that reason.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.rl_follow;
            RelativeLayout rlFollow = ViewBindings.findChildViewById(rootView, id);
            if (rlFollow == null) {
                break missingId;
            }

            // Taken from the root, not by ID, so it can never be the reported missing view.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_funs;
            TextView tvFuns = ViewBindings.findChildViewById(rootView, id);
            if (tvFuns == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_summary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; otherwise
            // ClassCastException is thrown instead of the missing-view error.
            return new ViewItemFollowBinding((RelativeLayout) rootView, iv, ivAvatar, rl, rlFollow,
                    rootLayout, tvFollow, tvFuns, tvName, tvSummary);
        }
        // Turns the integer ID into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
