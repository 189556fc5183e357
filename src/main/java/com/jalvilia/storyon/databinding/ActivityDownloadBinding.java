/*
 * Declares the typed view references for the download screen layout and the static methods that
 * create or attach a binding for it. Every inflate and bind path ends in ViewDataBinding with the
 * activity_download layout id and a binding component. That component is the default one unless
 * the caller supplies its own, and the library returns the concrete subclass, which is cast back
 * to this type. The fields are set once in the constructor and never change afterwards.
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

import com.drake.statelayout.StateLayout;
import com.jalvilia.storyon.R;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
    /**
     * Bound variable set through setData in the subclass; no binding expression shown here reads
     * it.
     */
    public String mData;
    public final TextView tvDiamonds;
    public final RelativeLayout ll;
    public final RecyclerView recyclerView;
    public final TextView ivGetVip;
    public final RelativeLayout rlBottom;
    public final LinearLayout llContent;
    public final StateLayout slRoot;
    public final ImageView titleIvLeftImage;
    public final TextView titleTvTitle;
    public final TextView tvSelectAll;
    public final TextView tvSelectTotalJifen;
    public final TextView tvPoint;
    public final TextView tvDownload;

    /**
     * Subclasses must pass the views in exactly this parameter order, which differs from the field
     * order. The int is the count of observable local fields handed to ViewDataBinding.
     */
    public ActivityDownloadBinding(Object obj, View view, int i, TextView ivGetVip, RelativeLayout ll, RecyclerView recyclerView, RelativeLayout rlBottom, LinearLayout llContent, StateLayout slRoot, ImageView titleIvLeftImage, TextView titleTvTitle, TextView tvDiamonds, TextView tvDownload, TextView tvPoint, TextView tvSelectAll, TextView tvSelectTotalJifen) {
        super(obj, view, i);
        this.ivGetVip = ivGetVip;
        this.ll = ll;
        this.recyclerView = recyclerView;
        this.rlBottom = rlBottom;
        this.llContent = llContent;
        this.slRoot = slRoot;
        this.titleIvLeftImage = titleIvLeftImage;
        this.titleTvTitle = titleTvTitle;
        this.tvDiamonds = tvDiamonds;
        this.tvDownload = tvDownload;
        this.tvPoint = tvPoint;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectTotalJifen = tvSelectTotalJifen;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root to a
     * hierarchy itself.
     */
    public static ActivityDownloadBinding inflateWithComponentDefault(LayoutInflater inflater, Object dataBindingComponent) {
        return (ActivityDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download, null, false, dataBindingComponent);
    }

    /**
     * When z is true, the inflated root is attached to viewGroup.
     */
    public static ActivityDownloadBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean z, Object dataBindingComponent) {
        return (ActivityDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_download, viewGroup, z, dataBindingComponent);
    }

    public static ActivityDownloadBinding bindWithComponent(View view, Object dataBindingComponent) {
        return (ActivityDownloadBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.activity_download);
    }

    /**
     * Binds a view tree that was already inflated from activity_download, using the default
     * component.
     */
    public static ActivityDownloadBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(inflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentDefault(inflater, DataBindingUtil.getDefaultComponent());
    }
}
