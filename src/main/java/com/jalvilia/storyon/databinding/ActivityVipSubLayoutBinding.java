/*
 * Declares the typed views of the VIP subscription layout, including nested bindings for its title
 * bar and benefits section, and the static ways to obtain a binding for it. A concrete subclass
 * calls the constructor with views located in the inflated tree, and every field is final. The
 * inflate overloads build R.layout.activity_vip_sub_layout, while the bind overloads attach to an
 * existing tree. Both use DataBindingUtil's default component when none is given.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;

public abstract class ActivityVipSubLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Type from the com.drake.brv library, held here as a plain view reference.
     */
    @NonNull
    public final PageRefreshLayout pageRefreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewBenefits;

    @NonNull
    public final RelativeLayout layoutMonthly;

    @NonNull
    public final RelativeLayout layoutYearly;

    @NonNull
    public final RelativeLayout layoutLifetime;

    @NonNull
    public final RelativeLayout layoutBottom;

    @NonNull
    public final LinearLayout llContent;

    /**
     * A nested binding rather than a view; its own fields give access to the title bar's views.
     */
    @NonNull
    public final UicompTitleBarWhiteBgHomeBinding titleBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNote;

    /**
     * Nested binding for the benefits section, typed by ItemVipMemberBenefitsSubLayoutBinding.
     */
    @NonNull
    public final ItemVipMemberBenefitsSubLayoutBinding benefitsLayout;

    /**
     * Arguments are positional and many share a type (eight TextViews, five RelativeLayouts), so a
     * swap between two of the same type compiles but binds the wrong view.
     */
    public ActivityVipSubLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , ImageView ivBanner
        , ImageView ivIcon
        , PageRefreshLayout pageRefreshLayout
        , RecyclerView recyclerView
        , RecyclerView recyclerViewBenefits
        , RelativeLayout layoutMonthly
        , RelativeLayout layoutYearly
        , RelativeLayout layoutLifetime
        , RelativeLayout layoutBottom
        , LinearLayout llContent
        , UicompTitleBarWhiteBgHomeBinding titleBar
        , TextView tvTitle
        , TextView tvSubtitle
        , TextView tvPrice
        , TextView tvOriginalPrice
        , TextView tvAction
        , TextView tvName
        , TextView tvDesc
        , TextView tvNote
        , ItemVipMemberBenefitsSubLayoutBinding benefitsLayout
    ) {
        // Must run first under Java rules; passes the component, root and observed-field count to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivBanner = ivBanner;
        this.ivIcon = ivIcon;
        this.pageRefreshLayout = pageRefreshLayout;
        this.recyclerView = recyclerView;
        this.recyclerViewBenefits = recyclerViewBenefits;
        this.layoutMonthly = layoutMonthly;
        this.layoutYearly = layoutYearly;
        this.layoutLifetime = layoutLifetime;
        this.layoutBottom = layoutBottom;
        this.llContent = llContent;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvPrice = tvPrice;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvAction = tvAction;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.tvNote = tvNote;
        this.benefitsLayout = benefitsLayout;
    }

    @NonNull
    public static ActivityVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root only when attachToRoot is true; otherwise root just supplies layout
        // parameters.
        return ViewDataBinding.<ActivityVipSubLayoutBinding>inflateInternal(inflater, R.layout.activity_vip_sub_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVipSubLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the inflated root gets no parent-derived layout parameters and stays
        // detached.
        return ViewDataBinding.<ActivityVipSubLayoutBinding>inflateInternal(inflater, R.layout.activity_vip_sub_layout, null, false, component);
    }
    public static ActivityVipSubLayoutBinding bind(@NonNull View view) {
        // For a view tree already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVipSubLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the matching binding class; the cast assumes the
        // view came from activity_vip_sub_layout.
        return (ActivityVipSubLayoutBinding)bind(component, view, R.layout.activity_vip_sub_layout);
    }
}
