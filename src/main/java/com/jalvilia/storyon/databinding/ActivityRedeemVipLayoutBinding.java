/*
 * Declares the view fields and factory methods for the activity_redeem_vip_layout layout; a
 * concrete subclass passes its views in through the constructor. Inflation and binding go through
 * the base ViewDataBinding helpers keyed by the layout ID, and the overloads without a component
 * fall back to DataBindingUtil's default component. Two fields hold bindings of included layouts
 * rather than views: benefitsLayout, declared non-null, and titleBar, declared nullable.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class ActivityRedeemVipLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ItemVipMemberBenefitsSubLayoutBinding benefitsLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final LinearLayout llBenefits;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvCoins;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvRedeem;

    @Nullable
    public final UicompTitleBarWhiteBgHomeBinding titleBar;

    /**
     * Holds the title variable; nothing in this class writes it.
     */
    public String mTitle;

    /**
     * Parameters are positional, and their order differs from the field declaration order. Seven
     * of them are TextViews, so passing two of those swapped would compile and silently bind the
     * wrong views.
     */
    public ActivityRedeemVipLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flRoot, LinearLayout llContent,
        PageRefreshLayout refreshLayout, RecyclerView rvContent, RelativeLayout rlTop,
        RelativeLayout rlBottom, LinearLayout llBenefits, UicompTitleBarWhiteBgHomeBinding titleBar,
        TextView tvPoint, TextView tvRedeem, TextView tvCoins, TextView tvHeading, TextView tvDesc,
        TextView tvLabel, TextView tvAction, View divider,
        ItemVipMemberBenefitsSubLayoutBinding benefitsLayout) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.llContent = llContent;
        this.refreshLayout = refreshLayout;
        this.rvContent = rvContent;
        this.rlTop = rlTop;
        this.rlBottom = rlBottom;
        this.llBenefits = llBenefits;
        this.titleBar = titleBar;
        this.tvPoint = tvPoint;
        this.tvRedeem = tvRedeem;
        this.tvCoins = tvCoins;
        this.tvHeading = tvHeading;
        this.tvDesc = tvDesc;
        this.tvLabel = tvLabel;
        this.tvAction = tvAction;
        this.divider = divider;
        this.benefitsLayout = benefitsLayout;
    }

    @NonNull
    public static ActivityRedeemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRedeemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot false still lends layout params to the inflated root.
     */
    public static ActivityRedeemVipLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityRedeemVipLayoutBinding>inflateInternal(inflater, R.layout.activity_redeem_vip_layout, root, attachToRoot, component);
    }

    public static ActivityRedeemVipLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        // Returns a binding whose root is not attached to any parent.
        return ViewDataBinding.<ActivityRedeemVipLayoutBinding>inflateInternal(inflater, R.layout.activity_redeem_vip_layout, null, false, component);
    }

    public static ActivityRedeemVipLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRedeemVipLayoutBinding bind(View view,
            Object component) {
        // The cast assumes the view was inflated from the activity_redeem_vip_layout layout.
        return (ActivityRedeemVipLayoutBinding)bind(component, view, R.layout.activity_redeem_vip_layout);
    }
}
