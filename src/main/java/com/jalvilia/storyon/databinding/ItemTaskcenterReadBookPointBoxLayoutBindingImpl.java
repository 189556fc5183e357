/*
 * Wires a ten-slot view array into the point box binding: the static table assigns nine view ids
 * to slots 1 to 9, mapBindings puts the root RelativeLayout in slot 0, and the constructor casts
 * each slot and hands it to the superclass. Rebind state is one long of dirty flags, read and
 * written under this object's lock. invalidateAll sets the flags, hasPendingBindings tests them
 * and executeBindings clears them.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.storyon.R;

public class ItemTaskcenterReadBookPointBoxLayoutBindingImpl extends ItemTaskcenterReadBookPointBoxLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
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

    public ItemTaskcenterReadBookPointBoxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the length of the bindings array: slot 0 for the root plus the nine ids in
        // sViewsWithIds. A new view id needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemTaskcenterReadBookPointBoxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number comes from sViewsWithIds. For example, iv_point_box in slot 4 becomes
        // the first view argument and tv_get_points in slot 9 becomes the AppCompatTextView. The 0
        // means no observable fields are tracked.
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
        // Stores this binding on the root view so that later lookups from that view return it.
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, so the flags end
        // at 0x2L and a rebind is requested.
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
        // Only variable id 1 is accepted. Any other id returns false and the value is dropped.
        if (1 == variableId) {
            setPointTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the title. No dirty bit is set and no rebind is requested, so hasPendingBindings
     * does not change.
     */
    public void setPointTitle(@Nullable java.lang.String PointTitle) {
        this.pointTitle = PointTitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer after the superclass constructor and
     * before the rest of this constructor, where invalidateAll narrows it to 0x2L.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
