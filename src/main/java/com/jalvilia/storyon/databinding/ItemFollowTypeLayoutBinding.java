/*
 * Declares the data binding for the follow type row layout, holding two text views and a divider
 * view. The static bind and inflate overloads go through ViewDataBinding and DataBindingUtil,
 * which create the concrete subclass registered for this layout. The shorter overloads fill in the
 * default binding component.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public abstract class ItemFollowTypeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView followMore;

    @NonNull
    public final TextView followName;

    @NonNull
    public final View followLine;

    /**
     * i is handed to ViewDataBinding as the number of observable fields the binding tracks. The
     * three views come from the subclass's mapped view array.
     */
    public ItemFollowTypeLayoutBinding(Object obj, View view, int i, TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
        this.followMore = textView;
        this.followName = textView2;
        this.followLine = view2;
    }

    public static ItemFollowTypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFollowTypeLayoutBinding bind(@NonNull View view, Object obj) {
        // The layout id tells the binding mapper which class to build, and the result is cast to
        // this type.
        return (ItemFollowTypeLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.item_follow_type_layout);
    }

    @NonNull
    public static ItemFollowTypeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFollowTypeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFollowTypeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, Object obj) {
        return (ItemFollowTypeLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_follow_type_layout, viewGroup, z, obj);
    }

    public static ItemFollowTypeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Same as the four-argument inflate with no parent and no attachment, so the view comes
        // back unattached.
        return (ItemFollowTypeLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_follow_type_layout, null, false, obj);
    }
}
