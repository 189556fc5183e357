/*
 * Implements the language choice binding, which has no variables. The constructor maps the
 * inflated views into slots, binds the optional title bar and then marks everything dirty. Because
 * executeBindings only clears the dirty flags, a rebind makes no view updates.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;

public class LanguageChooseLayoutBindingImpl extends LanguageChooseLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which slot receives the view with each id; the recycler goes to slot 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_choose_recycler, 2);
    }
    // included title bar, null when absent from the layout
    public final UicompTitleBarWhiteBgBinding titleBarBinding;

    public LanguageChooseLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: slot 0 is read as the root layout, slot 1 as the title bar and
        // slot 2 as the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LanguageChooseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Slot 1 is bound as a title bar only when mapBindings filled it; otherwise
        // titleBarBinding stays null.
        Object titleBarView = bindings[1];
        this.titleBarBinding = titleBarView != null ? UicompTitleBarWhiteBgBinding.bind((View) titleBarView) : null;
        // Clears the tag on the slot 0 layout after mapping; setRootTag then links the root view
        // to this binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit, so hasPendingBindings
                // reports true until executeBindings resets the flags to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no variables to push into views, so executing the bindings only marks the
            // state clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
