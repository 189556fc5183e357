/*
 * Declares the data-binding contract for the dialog_home_read_more layout. It holds typed
 * references to the layout's container, list, labels, divider views and ten speed options, plus
 * two speed variables that drive how those options look. Instances come from the static bind and
 * inflate methods, which delegate to ViewDataBinding and use the default component when none is
 * given. The concrete subclass implements the setters and applies their values to the views.
 */
package com.jalvilia.storyon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;

public abstract class DialogHomeReadMoreBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSpeed1;

    @NonNull
    public final TextView tvSpeed10;

    @NonNull
    public final TextView tvSpeed2;

    @NonNull
    public final TextView tvSpeed3;

    @NonNull
    public final TextView tvSpeed4;

    @NonNull
    public final TextView tvSpeed5;

    @NonNull
    public final TextView tvSpeed6;

    @NonNull
    public final TextView tvSpeed7;

    @NonNull
    public final TextView tvSpeed8;

    @NonNull
    public final TextView tvSpeed9;

    @NonNull
    public final View vGuide;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    /**
     * Holds the last value passed to setCurrentSpeed, which may be null. The concrete class reads
     * it when bindings run.
     */
    public Integer mCurrentSpeed;

    public Integer mSelectedSpeed;

    /**
     * Held only as a field. No abstract setter is declared for it here, so callers reach it
     * through setVariable or the concrete class.
     */
    public Boolean mBoldState;

    /**
     * The speed views are taken in the order 8, 7, 6, 9, 10, then 1 to 5, not in numeric order. A
     * subclass must pass them in exactly this sequence or fields get the wrong views.
     */
    public DialogHomeReadMoreBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clMain, RecyclerView rv,
            TextView tvSpeed8, TextView tvSpeed7, TextView tvSpeed6, TextView tvSpeed9,
            TextView tvSpeed10, TextView tvSpeed1, TextView tvSpeed2, TextView tvSpeed3,
            TextView tvSpeed4, TextView tvSpeed5, TextView tv1,
            TextView tv2, TextView tv3, TextView tvCancel, View vGuide,
            View vLine, View vLine2,
            View vLine3) {
        super(bindingComponent, root, localFieldCount);
        this.clMain = clMain;
        this.rv = rv;
        this.tvSpeed8 = tvSpeed8;
        this.tvSpeed7 = tvSpeed7;
        this.tvSpeed6 = tvSpeed6;
        this.tvSpeed9 = tvSpeed9;
        this.tvSpeed10 = tvSpeed10;
        this.tvSpeed1 = tvSpeed1;
        this.tvSpeed2 = tvSpeed2;
        this.tvSpeed3 = tvSpeed3;
        this.tvSpeed4 = tvSpeed4;
        this.tvSpeed5 = tvSpeed5;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvCancel = tvCancel;
        this.vGuide = vGuide;
        this.vLine = vLine;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
    }

    public static DialogHomeReadMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to create for this view, and the
        // result is cast to this type.
        return (DialogHomeReadMoreBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_home_read_more);
    }

    public static DialogHomeReadMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeReadMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogHomeReadMoreBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static DialogHomeReadMoreBinding inflate(@NonNull LayoutInflater
            layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // A null bindingComponent is passed through as given rather than replaced with the
        // default.
        return (DialogHomeReadMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_home_read_more, viewGroup, attachToParent, bindingComponent);
    }

    public static DialogHomeReadMoreBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attaching.
        return (DialogHomeReadMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_home_read_more, null, false, bindingComponent);
    }

    /**
     * In the concrete class, setting this marks the value dirty and schedules a rebind that
     * restyles speed options 1 to 5.
     */
    public abstract void setCurrentSpeed(@Nullable Integer speed);

    /**
     * The concrete class applies this value to speed options 6 to 10 instead.
     */
    public abstract void setSelectedSpeed(@Nullable Integer speed);
}
