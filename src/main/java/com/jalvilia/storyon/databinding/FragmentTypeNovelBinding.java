/*
 * Exposes the three views of fragment_type_novel (a FrameLayout root, a PageRefreshLayout and a
 * RecyclerView) and the factory methods that inflate or bind that layout through the Android data
 * binding library. The inflate overloads end in inflateInternal and the bind overloads in the
 * library bind call, each keyed by R.layout.fragment_type_novel. mTitle holds the layout's String
 * variable.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;

public abstract class FragmentTypeNovelBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final PageRefreshLayout prlRoot;
    @NonNull
    public final RecyclerView rvBook;
    /**
     * Written only through the subclass setter; null until then.
     */
    public String mTitle;

    /**
     * rootFrame must be the layout's root view, because the subclass passes slot 0 here and later
     * clears that view's tag.
     */
    public FragmentTypeNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout rootFrame, PageRefreshLayout prlRoot, RecyclerView rvBook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.prlRoot = prlRoot;
        this.rvBook = rvBook;
    }

    @NonNull
    public static FragmentTypeNovelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTypeNovelBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with the default component: the root comes back without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTypeNovelBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<FragmentTypeNovelBinding>inflateInternal(inflater, R.layout.fragment_type_novel, root, attachToRoot, component);
    }

    public static FragmentTypeNovelBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentTypeNovelBinding>inflateInternal(inflater, R.layout.fragment_type_novel, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_type_novel; the component comes from DataBindingUtil's
     * default.
     */
    public static FragmentTypeNovelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTypeNovelBinding bind(View view,
            Object component) {
        return (FragmentTypeNovelBinding)bind(component, view, R.layout.fragment_type_novel);
    }
}
