/*
 * Concrete binding for the download layout. mapBindings collects the layout's views into a 13-slot
 * array, which the constructor casts and hands to the parent constructor, and dirtyFlags tracks
 * whether a rebind is pending. No binding expression reads the data variable, so executeBindings
 * only clears the flags. Construction ends with invalidateAll, which leaves a rebind scheduled.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.jalvilia.storyon.R;

public class ActivityDownloadBindingImpl extends ActivityDownloadBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the
     * root, which the constructor receives as llContent.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        idToIndex.put(R.id.title_iv_left_image, 1);
        idToIndex.put(R.id.title_tv_title, 2);
        idToIndex.put(R.id.tv_select_all, 3);
        idToIndex.put(R.id.sl_root, 4);
        idToIndex.put(R.id.recyclerView, 5);
        idToIndex.put(R.id.rl_bottom, 6);
        idToIndex.put(R.id.ll, 7);
        idToIndex.put(R.id.tv_select_total_jifen, 8);
        idToIndex.put(R.id.tv_diamonds, 9);
        idToIndex.put(R.id.tv_point, 10);
        idToIndex.put(R.id.iv_get_vip, 11);
        idToIndex.put(R.id.tv_download, 12);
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
            // Any nonzero value marks bindings as pending. requestRebind then schedules
            // executeBindings, which resets the flags to 0.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 1 is accepted and passed to setData. A value that is not a String
        // throws ClassCastException.
        if (1 != i) {
            return false;
        }
        setData((String) obj);
        return true;
    }

    public ActivityDownloadBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The 13 slots are the root plus the twelve ids registered above.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, includes, idToIndex));
    }

    public ActivityDownloadBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[11], (RelativeLayout) objArr[7], (RecyclerView) objArr[5], (RelativeLayout) objArr[6], (LinearLayout) objArr[0], (StateLayout) objArr[4], (ImageView) objArr[1], (TextView) objArr[2], (TextView) objArr[9], (TextView) objArr[12], (TextView) objArr[10], (TextView) objArr[3], (TextView) objArr[8]);
        // Clears the tag on the root layout in slot 0; setRootTag then records this binding on the
        // root view.
        this.llContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setData(String str) {
        this.mData = str;
    }
}
