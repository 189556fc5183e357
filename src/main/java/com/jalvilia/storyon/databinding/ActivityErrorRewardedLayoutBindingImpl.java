/*
 * Concrete binding for the error rewarded layout. mapBindings gathers the root and twelve views
 * into a 13-slot array, the constructor casts each slot into the parent's fields, and dirtyFlags
 * records whether a rebind is pending. No expression reads mData, so executeBindings only clears
 * that flag.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class ActivityErrorRewardedLayoutBindingImpl extends ActivityErrorRewardedLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts at -1, so a binding pass is reported as pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 1 holds the included title bar's root, which the constructor wraps in its own
        // binding instead of storing the view.
        idToIndex.put(R.id.top_title_view, 1);
        idToIndex.put(R.id.fl_article_list, 2);
        idToIndex.put(R.id.tv_original_content_tip, 3);
        idToIndex.put(R.id.tv_original_content, 4);
        idToIndex.put(R.id.v_original_split, 5);
        idToIndex.put(R.id.ll_copy_original, 6);
        idToIndex.put(R.id.tv_correct_tip, 7);
        idToIndex.put(R.id.tv_copy_original, 8);
        idToIndex.put(R.id.et_you_content, 9);
        idToIndex.put(R.id.tv_submit_content, 10);
        idToIndex.put(R.id.tv_tip_improve_quality_content, 11);
        idToIndex.put(R.id.tv_tip_improve_quality_content_next, 12);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 1 is passed to setData; any other id returns false.
        if (1 != i) {
            return false;
        }
        setData((String) obj);
        return true;
    }

    public ActivityErrorRewardedLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, includes, idToIndex));
    }

    /**
     * Slots follow idToIndex. For example, et_you_content in slot 9 becomes etYouContent, and the
     * root in slot 0 becomes llRoot.
     */
    public ActivityErrorRewardedLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // the title bar is an included layout and gets its own binding
        super(dataBindingComponent, view, 0, (EditText) objArr[9], (RelativeLayout) objArr[2], (LinearLayout) objArr[6], (LinearLayout) objArr[0], objArr[1] != null ? UicompTitleBarWhiteBgHomeBinding.bind((View) objArr[1]) : null, (TextView) objArr[8], (TextView) objArr[7], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[10], (TextView) objArr[11], (TextView) objArr[12], (View) objArr[5]);
        this.llRoot.setTag(null);
        setRootTag(view);
        // The last step of construction, run after the root tag is set, leaves a rebind scheduled.
        invalidateAll();
    }

    public void setData(String str) {
        this.mData = str;
    }
}
