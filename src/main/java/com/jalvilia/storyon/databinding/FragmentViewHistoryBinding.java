/*
 * Holds the PageRefreshLayout and RecyclerView of fragment_view_history and offers factories that
 * inflate that layout or bind an existing copy through the Android data binding library. Each
 * inflate overload reaches inflateInternal and each bind overload reaches the library bind call,
 * all keyed by R.layout.fragment_view_history. mTitle is the layout's single String variable,
 * stored by the subclass.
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
 * Abstract; the subclass passes views from its mapped array into the constructor.
 */
public abstract class FragmentViewHistoryBinding extends ViewDataBinding {
    @NonNull
    public final PageRefreshLayout prlRoot;
    @NonNull
    public final RecyclerView rvCommon;
    public String mTitle;

    /**
     * The root view is not a field here; only the two views with ids follow the base-class
     * arguments.
     */
    public FragmentViewHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, PageRefreshLayout prlRoot, RecyclerView rvCommon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prlRoot = prlRoot;
        this.rvCommon = rvCommon;
    }

    @NonNull
    public static FragmentViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the caller's parent; with attachToRoot true the tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentViewHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<FragmentViewHistoryBinding>inflateInternal(inflater, R.layout.fragment_view_history, root, attachToRoot, component);
    }

    public static FragmentViewHistoryBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<FragmentViewHistoryBinding>inflateInternal(inflater, R.layout.fragment_view_history, null, false, component);
    }

    /**
     * Only for a view inflated from fragment_view_history.
     */
    public static FragmentViewHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentViewHistoryBinding bind(View view,
            Object component) {
        return (FragmentViewHistoryBinding)bind(component, view, R.layout.fragment_view_history);
    }
}
