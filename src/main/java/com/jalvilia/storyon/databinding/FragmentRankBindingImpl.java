/*
 * Builds the rank binding. It maps the two view ids to slots 1 and 2 of the array that mapBindings
 * fills, and slot 0 holds the root RelativeLayout. The dirty flags, guarded by synchronized(this),
 * move from pending after invalidateAll to clear after executeBindings. The rankTitle value is
 * stored but drives no view update.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class FragmentRankBindingImpl extends FragmentRankBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.prl_root gets slot 1, so bindings[1] becomes prlRoot; R.id.rv_common gets slot 2
        // and becomes rvCommon.
        sViewsWithIds.put(R.id.prl_root, 1);
        sViewsWithIds.put(R.id.rv_common, 2);
    }
    /**
     * The root RelativeLayout from slot 0. The base class has no field for it, so it is kept only
     * here.
     */
    public final android.widget.RelativeLayout mboundView0;

    public FragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array length 3 covers the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's plain tag after mapping has used it.
        this.mboundView0.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // Defers the bind pass rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the layout's only variable
        if (1 == variableId) {
            // A value that is not a String causes a ClassCastException here.
            setRankTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRankTitle(String RankTitle) {
        // Stores the title only; mDirtyFlags stays as it was, and no rebind is requested.
        this.mRankTitle = RankTitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so this always returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the flags are set again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
