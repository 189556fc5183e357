/*
 * Abstract data-binding type for a task-center earn-point layout. It holds final references to
 * eight views and a text variable, and its static factories inflate or bind that layout and return
 * the concrete binding. The inflate and bind overloads that take no component fill in
 * DataBindingUtil's default component and delegate to the overloads that take one. The views are
 * assigned once in the constructor, and the subclass calls it with views it has already looked up.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class ItemTaskcenterShiwanTaskEarnPointLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.RelativeLayout rlRankBottom;

    @NonNull
    public final android.widget.RelativeLayout rlShiwanContent;

    @NonNull
    public final android.widget.LinearLayout rlShiwanRank;

    @NonNull
    public final android.widget.TextView tvEarnPoint1;

    @NonNull
    public final android.widget.TextView tvEarnPoint2;

    @NonNull
    public final android.widget.TextView tvEarnPointTips;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRankInfo2;

    /**
     * Written by the subclass's setDataText. Nothing in this type reads it.
     */
    public String mDataText;

    public ItemTaskcenterShiwanTaskEarnPointLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout rlRankBottom
        , android.widget.RelativeLayout rlShiwanContent
        , android.widget.LinearLayout rlShiwanRank
        , android.widget.TextView tvEarnPoint1
        , android.widget.TextView tvEarnPoint2
        , android.widget.TextView tvEarnPointTips
        , androidx.appcompat.widget.AppCompatTextView tvRankInfo2
    ) {
        // _localFieldCount tells the base class how many observable fields this binding may
        // register. The subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlRankBottom = rlRankBottom;
        this.rlShiwanContent = rlShiwanContent;
        this.rlShiwanRank = rlShiwanRank;
        this.tvEarnPoint1 = tvEarnPoint1;
        this.tvEarnPoint2 = tvEarnPoint2;
        this.tvEarnPointTips = tvEarnPointTips;
        this.tvRankInfo2 = tvRankInfo2;
    }

    @NonNull
    public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates this layout resource with the given root and attach flag, then
        // returns the binding typed as this class.
        return ViewDataBinding.<ItemTaskcenterShiwanTaskEarnPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_shiwan_task_earn_point_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // No parent is given and nothing is attached, so the caller must add getRoot() to a view
        // hierarchy.
        return ViewDataBinding.<ItemTaskcenterShiwanTaskEarnPointLayoutBinding>inflateInternal(inflater, R.layout.item_taskcenter_shiwan_task_earn_point_layout, null, false, component);
    }
    public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTaskcenterShiwanTaskEarnPointLayoutBinding bind(View view, Object component) {
        // The cast relies on the base bind returning the binding registered for this layout id for
        // the given view.
        return (ItemTaskcenterShiwanTaskEarnPointLayoutBinding)bind(component, view, R.layout.item_taskcenter_shiwan_task_earn_point_layout);
    }
}
