/*
 * Builds the concrete binding for fragment_taskcenter_layout. The short constructor has
 * mapBindings collect the tree into a 7-slot array. The long one casts slots 1 to 6 into the
 * parent's fields and keeps slot 0, the RelativeLayout root, in rootLayout. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this object, and
 * setTitle only stores the String variable.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class FragmentTaskcenterLayoutBindingImpl extends FragmentTaskcenterLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the six views that have ids; for example R.id.iv_dialog_close maps to 6,
     * which becomes ivDialogClose, the first view argument passed up.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_taskcenter, 1);
        sViewsWithIds.put(R.id.srv_taskcenter, 2);
        sViewsWithIds.put(R.id.ll_ad_view, 3);
        sViewsWithIds.put(R.id.rl_dialog_bg, 4);
        sViewsWithIds.put(R.id.iv_popup_bg, 5);
        sViewsWithIds.put(R.id.iv_dialog_close, 6);
    }
    // views
    public final RelativeLayout rootLayout;

    public FragmentTaskcenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six mapped ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentTaskcenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Slot 0 is the root; its tag is cleared once mapping is done, before setRootTag records
        // this binding on the root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set start value of mDirtyFlags with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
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
            // A value that is not a String throws ClassCastException; ids other than 1 fall
            // through to false.
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(String Title) {
        // The value is kept only in mTitle; executeBindings does not read it.
        this.mTitle = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
