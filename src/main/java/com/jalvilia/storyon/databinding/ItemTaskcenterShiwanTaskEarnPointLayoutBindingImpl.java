/*
 * Concrete binding for the task-center earn-point layout. mapBindings collects the root and eight
 * id-tagged views into a nine-slot array, and the constructor passes them to the abstract parent
 * in the parent's parameter order. A single dirty-flag long, guarded by synchronizing on this,
 * records whether a rebind is pending. invalidateAll sets the flag and requests a rebind, and
 * executeBindings only clears it. setDataText stores the string but writes no view and sets no
 * flag.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.storyon.R;

public class ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl extends ItemTaskcenterShiwanTaskEarnPointLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The values are slots 1 to 8 in the bindings array. Slot 0 holds the root, which is why
        // the array size below is 9.
        sViewsWithIds.put(R.id.rl_shiwan_content, 1);
        sViewsWithIds.put(R.id.rl_shiwan_rank, 2);
        sViewsWithIds.put(R.id.rl_rank_bottom, 3);
        sViewsWithIds.put(R.id.tv_rank_info2, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.tv_earn_point1, 6);
        sViewsWithIds.put(R.id.tv_earn_point2, 7);
        sViewsWithIds.put(R.id.tv_earn_point_tips, 8);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTaskcenterShiwanTaskEarnPointLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: the RecyclerView from slot 5 comes
        // first and the AppCompatTextView from slot 4 comes last. A mismatched slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a nonzero flag, so hasPendingBindings reports true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. Only executeBindings sets it back to zero.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and its value is cast to String. Other ids
        // return false without changing anything.
        if (1 == variableId) {
            setDataText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDataText(@Nullable java.lang.String DataText) {
        this.mDataText = DataText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is reset under the lock that hasPendingBindings also takes, so a concurrent
            // check sees either the old value or zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
