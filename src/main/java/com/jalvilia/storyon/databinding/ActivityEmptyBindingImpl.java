/*
 * Concrete binding for the empty layout. It fills a three-slot array from the view tree, passes
 * the views to the parent constructor, and uses dirtyFlags only to report pending rebinds, since
 * no expression reads mData.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class ActivityEmptyBindingImpl extends ActivityEmptyBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        idToIndex.put(R.id.title_top_view, 1);
        // content_frame goes to slot 2, which the constructor passes on as flContent.
        idToIndex.put(R.id.content_frame, 2);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending until executeBindings resets the flags.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 1 is handled; any other id returns false, so callers can tell the
        // variable was not set.
        if (1 != i) {
            return false;
        }
        setData((String) obj);
        return true;
    }

    public ActivityEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes, idToIndex));
    }

    public ActivityEmptyBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root LinearLayout, exposed as llRoot.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[2], (LinearLayout) objArr[0], (View) objArr[1]);
        this.llRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setData(String str) {
        this.mData = str;
    }
}
