/*
 * Declares a data-binding holder for a layout with a box icon, a progress bar, count and tip
 * texts, side views and a point label. It extends ViewDataBinding rather than following the plain
 * view-holder pattern. The static bind and inflate methods pass the layout id to the data-binding
 * library and cast what it returns. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class ItemTaskcenterReadBookPointBoxLayoutBinding extends ViewDataBinding{
    @NonNull
    public final ImageView boxIcon;
    @NonNull
    public final View boxLeftView;
    @NonNull
    public final TextView boxCountText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout boxLayout;
    @NonNull
    public final View boxRightView;
    @NonNull
    public final TextView boxTipText;
    @NonNull
    public final RelativeLayout pointLayout;
    @NonNull
    public final AppCompatTextView pointTextView;
    /**
     * The only non-final field. The constructor leaves it null, and it holds whatever a caller
     * last assigned.
     */
    public String pointTitle;

    /**
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding. The view arguments are
     * stored directly, with no id lookup in this class.
     */
    public ItemTaskcenterReadBookPointBoxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView boxIcon, ProgressBar progressBar, RelativeLayout boxLayout,
            RelativeLayout pointLayout, AppCompatTextView pointTextView, TextView boxCountText,
            TextView boxTipText, View boxLeftView, View boxRightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxIcon = boxIcon;
        this.progressBar = progressBar;
        this.boxLayout = boxLayout;
        this.pointLayout = pointLayout;
        this.pointTextView = pointTextView;
        this.boxCountText = boxCountText;
        this.boxTipText = boxTipText;
        this.boxLeftView = boxLeftView;
        this.boxRightView = boxRightView;
    }

    public static ItemTaskcenterReadBookPointBoxLayoutBinding bind(@NonNull View view) {
        // Delegates to the component-taking overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTaskcenterReadBookPointBoxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // No ids are checked here. ViewDataBinding.bind produces the binding for this view and
        // layout id, and the cast requires that binding to be of this type.
        return (ItemTaskcenterReadBookPointBoxLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_taskcenter_read_book_point_box_layout);
    }

    @NonNull
    public static ItemTaskcenterReadBookPointBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards parent and attachToParent with the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskcenterReadBookPointBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTaskcenterReadBookPointBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent is handed to the library, which inflates and attaches in one step instead
        // of calling addView afterwards.
        return (ItemTaskcenterReadBookPointBoxLayoutBinding)inflateInternal(inflater, R.layout.item_taskcenter_read_book_point_box_layout, parent, attachToParent, component);
    }

    public static ItemTaskcenterReadBookPointBoxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent and unattached, so no container layout params apply.
        return (ItemTaskcenterReadBookPointBoxLayoutBinding)inflateInternal(inflater, R.layout.item_taskcenter_read_book_point_box_layout, null, false, component);
    }
}
