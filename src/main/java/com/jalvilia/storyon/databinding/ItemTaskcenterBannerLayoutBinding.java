/*
 * Gives typed access to a layout whose RelativeLayout root contains a Banner and an inner
 * RelativeLayout. inflate produces the view and passes it to bind. bind resolves the two children
 * by id in order and fails on the first one it cannot find.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvilia.storyon.R;
import com.youth.banner.Banner;

@SuppressWarnings("unused")
public final class ItemTaskcenterBannerLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout bannerLayout;

    /**
     * Stores the views as given; bind is the path that checks they exist.
     */
    public ItemTaskcenterBannerLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull Banner banner, @NonNull RelativeLayout bannerLayout) {
        this.rootLayout = rootLayout;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemTaskcenterBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTaskcenterBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and addView attaches afterwards. Setting
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_taskcenter_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTaskcenterBannerLayoutBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // The banner is looked up before rl_banner_task. If both are missing, the exception names
        // bannerView.
        missingId: {
            id = R.id.bannerView;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.rl_banner_task;
            RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            // The root is cast only after both children are found. A wrong root type therefore
            // surfaces as ClassCastException, not as the missing-view message.
            return new ItemTaskcenterBannerLayoutBinding((RelativeLayout) rootView, banner,
                    bannerLayout);
        }
        // A missing required view throws NullPointerException naming its id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
