/*
 * Data binding for a task-center item layout. mapBindings collects the root and ten id-tagged
 * child views into an eleven-slot array, and the constructor passes them to the parent binding in
 * the parent's parameter order. A single dirty-flag long, read and written under a lock on this,
 * records whether a rebind is pending. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it without writing to any view. setBoundText stores the string only; it
 * neither sets the flag nor touches a view.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.storyon.R;

public class ItemTaskcenterReadEarnPointLayoutBindingImpl extends ItemTaskcenterReadEarnPointLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is a slot in the array that mapBindings fills. Slot 0 is kept for the root,
        // so the ids use slots 1 to 10, and the size 11 passed below must stay one more than the
        // largest slot.
        sViewsWithIds.put(R.id.rl_shiwan_content, 1);
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.iv_gold_challenge, 4);
        sViewsWithIds.put(R.id.ll_tips, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_total_point, 7);
        sViewsWithIds.put(R.id.tv_guize, 8);
        sViewsWithIds.put(R.id.tv_task_item_do, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemTaskcenterReadEarnPointLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemTaskcenterReadEarnPointLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means the binding tracks no observable fields. The casts follow the parent
        // constructor's parameter order, not slot order: the ImageView from slot 4 comes first. A
        // slot holding the wrong view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass counts as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flag to zero.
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
        // Only variable id 1 is handled, and its value must be a String or null, or the cast
        // throws. Any other id returns false, telling the caller the variable was not set.
        if (1 == variableId) {
            setBoundText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBoundText(@Nullable java.lang.String BoundText) {
        this.mBoundText = BoundText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change ever calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock used by invalidateAll and
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
