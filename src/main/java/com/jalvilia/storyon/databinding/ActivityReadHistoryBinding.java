/*
 * Declares the view fields and factory methods for the activity_read_history layout; a concrete
 * subclass supplies the views through the constructor. Inflation and binding both go through the
 * base ViewDataBinding helpers keyed by the layout ID. The overloads that take no component use
 * DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.storyon.R;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class ActivityReadHistoryBinding extends ViewDataBinding {

    @NonNull
    public final View bottomLine;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final KDTabLayout magicIndicator;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds the layout's title variable, written by the subclass's setTitle.
     */
    public String mTitle;

    /**
     * Nullable because the subclass passes null when the included title bar's view was not found.
     */
    @Nullable
    public final UicompTitleBarWhiteBgBinding topTitleBar;

    @NonNull
    public final ViewPager2 vpArticle;

    /**
     * Arguments are positional and stored as given; the seven references are final and fixed for
     * the binding's life.
     */
    public ActivityReadHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomLine, FrameLayout flContent, LinearLayout llType, KDTabLayout magicIndicator,
        LinearLayout rootLayout, UicompTitleBarWhiteBgBinding topTitleBar,
        ViewPager2 vpArticle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.flContent = flContent;
        this.llType = llType;
        this.magicIndicator = magicIndicator;
        this.rootLayout = rootLayout;
        this.topTitleBar = topTitleBar;
        this.vpArticle = vpArticle;
    }

    @NonNull
    public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReadHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, a non-null root still supplies layout params to the inflated root
     * view.
     */
    public static ActivityReadHistoryBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<ActivityReadHistoryBinding>inflateInternal(inflater, R.layout.activity_read_history, root, attachToRoot, component);
    }

    public static ActivityReadHistoryBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passing null and false returns a detached root that the caller must add to a parent
        // itself.
        return ViewDataBinding.<ActivityReadHistoryBinding>inflateInternal(inflater, R.layout.activity_read_history, null, false, component);
    }

    public static ActivityReadHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReadHistoryBinding bind(View view,
            Object component) {
        // The cast assumes the view was inflated from the activity_read_history layout.
        return (ActivityReadHistoryBinding)bind(component, view, R.layout.activity_read_history);
    }
}
