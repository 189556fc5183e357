/*
 * Gives the video point box binding its view lookup: nine ids map to slots 1 to 9 of a ten-slot
 * array, and slot 0 holds the root RelativeLayout. The constructor casts the slots into the
 * superclass's typed fields. Dirty state is one long guarded by the object lock: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it. setVariable with id 1 stores
 * a string in mBoundText, declared on the superclass.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.storyon.R;

public class ItemTaskcenterReadBookVideoPointBoxLayoutBindingImpl extends ItemTaskcenterReadBookVideoPointBoxLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // No included layouts exist, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_left, 1);
        sViewsWithIds.put(R.id.v_right, 2);
        sViewsWithIds.put(R.id.rl_get_point, 3);
        sViewsWithIds.put(R.id.iv_point_box, 4);
        sViewsWithIds.put(R.id.rl_progress, 5);
        sViewsWithIds.put(R.id.tv_now_point, 6);
        sViewsWithIds.put(R.id.tv_task_points, 7);
        sViewsWithIds.put(R.id.pro_box_bottom, 8);
        sViewsWithIds.put(R.id.tv_get_points, 9);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemTaskcenterReadBookVideoPointBoxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 covers root slot 0 plus the nine ids in sViewsWithIds. The count must grow along
        // with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemTaskcenterReadBookVideoPointBoxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. For example,
        // bindings[4] (iv_point_box) becomes ivPointBox and bindings[8] (pro_box_bottom) becomes
        // proBoxBottom. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // The field initializer has already run, so this moves mDirtyFlags from all ones to 0x2L
        // and schedules a rebind pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled here. Other ids return false without storing anything.
        if (1 == variableId) {
            setBoundText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes mBoundText directly. It neither sets a dirty bit nor requests a rebind.
     */
    public void setBoundText(@Nullable java.lang.String BoundText) {
        this.mBoundText = BoundText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the same lock that hasPendingBindings uses, so the two never see a
            // half-updated value.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized to all ones before the constructor body continues. invalidateAll then overwrites
     * it, so after construction it reads 0x2L until executeBindings runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
