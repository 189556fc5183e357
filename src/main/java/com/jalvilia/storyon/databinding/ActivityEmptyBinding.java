/*
 * Declares typed references for the empty screen layout: a root LinearLayout, a top View and a
 * FrameLayout content area, plus a String variable. The static inflate and bind overloads all
 * delegate to ViewDataBinding with the activity_empty layout and either the default component or
 * the caller's, then cast the result to this type.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class ActivityEmptyBinding extends ViewDataBinding {
    public final FrameLayout flContent;
    public final LinearLayout llRoot;
    /**
     * Set through setData in the subclass; no binding expression shown here reads it.
     */
    public String mData;
    public final View titleTopView;

    public ActivityEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, LinearLayout llRoot, View titleTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.llRoot = llRoot;
        this.titleTopView = titleTopView;
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEmptyBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_empty, root, attachToRoot, component);
    }

    public static ActivityEmptyBinding inflateWithComponentDefault(LayoutInflater inflater, Object component) {
        // Passes a null parent and no attachment, so the caller adds the returned root to a
        // hierarchy.
        return (ActivityEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_empty, null, false, component);
    }

    public static ActivityEmptyBinding bindWithComponent(View view, Object component) {
        return (ActivityEmptyBinding) ViewDataBinding.bind(component, view, R.layout.activity_empty);
    }

    /**
     * Binds a view tree already inflated from activity_empty, using the default component.
     */
    public static ActivityEmptyBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
