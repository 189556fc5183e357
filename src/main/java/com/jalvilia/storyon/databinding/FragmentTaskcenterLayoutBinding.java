/*
 * Holds typed handles for the fragment_taskcenter_layout views and the factory methods that
 * inflate that layout or wrap an inflated copy through the Android data binding library. Every
 * overload funnels into either inflateInternal or the library bind call with
 * R.layout.fragment_taskcenter_layout. The subclass constructor fills the six final view fields.
 * mTitle carries the layout's one String variable.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;

/**
 * Abstract: instances come from the factories below, which return a subclass that supplies the
 * mapped views.
 */
public abstract class FragmentTaskcenterLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDialogClose;
    @NonNull
    public final ImageView ivPopupBg;
    @NonNull
    public final LinearLayout llAdView;
    @NonNull
    public final RelativeLayout rlDialogBg;
    @NonNull
    public final PageRefreshLayout srlTaskcenter;
    @NonNull
    public final RecyclerView srvTaskcenter;
    /**
     * The layout variable, set by the subclass setter and null until then.
     */
    public String mTitle;

    /**
     * Views come in field order, which differs from their slot numbers in the subclass map
     * (ivDialogClose is slot 6, srlTaskcenter slot 1), so each view must go in its own parameter.
     */
    public FragmentTaskcenterLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivDialogClose, ImageView ivPopupBg, LinearLayout llAdView,
        RelativeLayout rlDialogBg, PageRefreshLayout srlTaskcenter, RecyclerView srvTaskcenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogClose = ivDialogClose;
        this.ivPopupBg = ivPopupBg;
        this.llAdView = llAdView;
        this.rlDialogBg = rlDialogBg;
        this.srlTaskcenter = srlTaskcenter;
        this.srvTaskcenter = srvTaskcenter;
    }

    @NonNull
    public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, so callers without a custom
        // component need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTaskcenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // returned root view to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaskcenterLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<FragmentTaskcenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_taskcenter_layout, root, attachToRoot, component);
    }

    public static FragmentTaskcenterLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentTaskcenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_taskcenter_layout, null, false, component);
    }

    /**
     * For a view already inflated from fragment_taskcenter_layout; the cast in the next overload
     * assumes it came from that layout.
     */
    public static FragmentTaskcenterLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaskcenterLayoutBinding bind(View view,
            Object component) {
        return (FragmentTaskcenterLayoutBinding)bind(component, view, R.layout.fragment_taskcenter_layout);
    }
}
