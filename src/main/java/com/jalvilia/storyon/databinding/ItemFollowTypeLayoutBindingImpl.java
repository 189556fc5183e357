/*
 * Concrete data binding for the follow type row. Its constructor maps the view tree into a
 * four-slot array, with slot 0 for the root LinearLayout and slots 1 to 3 for the ids in
 * sViewsWithIds. It then passes those views up to the abstract parent. The layout has no binding
 * variables, so executeBindings only clears the dirty flag.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class ItemFollowTypeLayoutBindingImpl extends ItemFollowTypeLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. The constructor and invalidateAll set it, and
     * executeBindings clears it under the instance lock.
     */
    public long mDirtyFlags;

    @NonNull
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The numbers are slot indices. For example, v_follow_line lands in objArr[1] and becomes
        // followLine in the constructor below.
        sparseIntArray.put(R.id.v_follow_line, 1);
        sViewsWithIds.put(R.id.tv_follow_name, 2);
        sViewsWithIds.put(R.id.tv_follow_more, 3);
    }

    public ItemFollowTypeLayoutBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ItemFollowTypeLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Passes zero observable fields. Slot 3 (tv_follow_more) becomes followMore and slot 2
        // (tv_follow_name) becomes followName.
        super(dataBindingComponent, view, 0, (TextView) objArr[3], (TextView) objArr[2], (View) objArr[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        // invalidateAll then schedules the first bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
