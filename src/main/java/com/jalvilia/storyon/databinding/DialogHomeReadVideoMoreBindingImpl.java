/*
 * Concrete binding for the same dialog layout, with no variables or observed fields. It maps the
 * five views that have ids, plus the root, into a six-slot array and passes them to the parent
 * constructor. It keeps a single dirty bit that invalidateAll sets and executeBindings clears,
 * each under a lock on this.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;

public class DialogHomeReadVideoMoreBindingImpl extends DialogHomeReadVideoMoreBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is left for the root, so the
        // array needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_guide, 1);
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    public DialogHomeReadVideoMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DialogHomeReadVideoMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the indices above: for example, bindings[3] is the view with R.id.rv,
        // and bindings[2] is the one with R.id.tv_1, which becomes tvOption.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (View) bindings[4]
            );
        this.rootLayout.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then schedules the first binding
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
