/*
 * Declares the refresh layout and RecyclerView of frg_my_comment_layout and the static factories
 * that inflate that layout or bind an inflated copy through the Android data binding library. All
 * inflate overloads reach inflateInternal and both bind overloads reach the library bind call,
 * keyed by R.layout.frg_my_comment_layout. mTitle holds the layout's String variable for a
 * subclass to set.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;

/**
 * Abstract: the view fields are final and filled once by a subclass constructor.
 */
public abstract class FrgMyCommentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    public String mTitle;

    /**
     * The root view is not stored; refreshLayout and recyclerView follow the three base-class
     * arguments.
     */
    public FrgMyCommentLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FrgMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the inflated tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrgMyCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FrgMyCommentLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<FrgMyCommentLayoutBinding>inflateInternal(inflater, R.layout.frg_my_comment_layout, root, attachToRoot, component);
    }

    public static FrgMyCommentLayoutBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes a null parent and false, so the root comes back unattached and without parent
        // layout params.
        return ViewDataBinding.<FrgMyCommentLayoutBinding>inflateInternal(inflater, R.layout.frg_my_comment_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from frg_my_comment_layout, using the default component.
     */
    public static FrgMyCommentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FrgMyCommentLayoutBinding bind(View view,
            Object component) {
        return (FrgMyCommentLayoutBinding)bind(component, view, R.layout.frg_my_comment_layout);
    }
}
