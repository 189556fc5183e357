/*
 * Declares typed references for a web page screen layout: a WebView inside a PageRefreshLayout, a
 * progress bar, containers and an included title bar held as its own nested binding. The static
 * inflate and bind overloads delegate to ViewDataBinding with activity_h5 and a binding component,
 * then cast the result to this type. The fields are fixed once the constructor runs.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;

public abstract class ActivityH5Binding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final LinearLayout llContent;
    public final LinearLayout llRoot;
    /**
     * Bound String variable; no code shown here reads it.
     */
    public String mData;
    public final PageRefreshLayout pageRefreshLayout;
    public final ProgressBar progressBar;
    /**
     * A nested binding for the included title bar, not a plain view.
     */
    public final UicompTitleBarWhiteBgHomeBinding titleBar;
    public final WebView webView;

    /**
     * Subclasses must supply the views in this parameter order, which differs from the field
     * order, with llContent placed after progressBar.
     */
    public ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContainer, LinearLayout llRoot, PageRefreshLayout pageRefreshLayout, ProgressBar progressBar, LinearLayout llContent, UicompTitleBarWhiteBgHomeBinding titleBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.llRoot = llRoot;
        this.pageRefreshLayout = pageRefreshLayout;
        this.progressBar = progressBar;
        this.llContent = llContent;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityH5Binding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated root is added to root.
        return (ActivityH5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
    }

    public static ActivityH5Binding inflateWithComponentDefault(LayoutInflater inflater, Object component) {
        // Passes no parent and no attachment, so the caller places the returned root.
        return (ActivityH5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_h5, null, false, component);
    }

    public static ActivityH5Binding bindWithComponent(View view, Object component) {
        return (ActivityH5Binding) ViewDataBinding.bind(component, view, R.layout.activity_h5);
    }

    public static ActivityH5Binding bind(@NonNull View view) {
        // Binds a view tree already inflated from activity_h5, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
