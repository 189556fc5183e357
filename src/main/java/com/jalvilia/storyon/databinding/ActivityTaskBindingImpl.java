/*
 * Supplies the task screen binding. The frame layout id gets slot 2 of a three-slot array, slot 0
 * is the root LinearLayout, and slot 1 is read for the included title bar, which gets its own
 * binding. Dirty flags track pending rebinds, executeBindings only clears them, and the String
 * variable is stored without changing any view.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class ActivityTaskBindingImpl extends ActivityTaskBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is not in this table; it is the slot the constructor reads for the title bar.
        sViewsWithIds.put(R.id.frameLayout, 2);
    }
    public final UicompTitleBarWhiteBgHomeBinding titleBarBinding;

    public ActivityTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // the included title bar is bound only when its view was found
        Object titleBarView = bindings[1];
        this.titleBarBinding = titleBarView != null ? UicompTitleBarWhiteBgHomeBinding.bind((View) titleBarView) : null;
        // Clears the root's layout tag before setRootTag attaches this binding to the root view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit; this narrows them to 0x2 and
        // requests a rebind.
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
        // Any id other than 1 returns false and leaves the variable unchanged.
        if (1 == variableId) {
            setStringVariable((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringVariable(@Nullable java.lang.String StringVariable) {
        this.mStringVariable = StringVariable;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
