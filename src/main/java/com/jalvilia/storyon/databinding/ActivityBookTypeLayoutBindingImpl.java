/*
 * Builds the activity_book_type_layout binding by letting mapBindings collect the layout's views
 * into an array, then passing each slot to the parent constructor in its expected order. A
 * dirty-flag word tells the framework whether a rebind is pending. The constructor ends with
 * invalidateAll, so a new binding reports pending work until executeBindings clears the flags.
 * setTypeName only stores the string and does not touch the flags.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalvilia.storyon.R;

public class ActivityBookTypeLayoutBindingImpl extends ActivityBookTypeLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 has no entry, and the
     * constructor reads it as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.prl_root, 3);
        sViewsWithIds.put(R.id.rv_book_type, 4);
    }

    public ActivityBookTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 5 slots: slot 0 for the root and slots 1 to 4 for the entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityBookTypeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, prl_root maps to slot 3, so bindings[3] is cast to PageRefreshLayout and
        // becomes pageRefreshLayout. A view of a different type makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (PageRefreshLayout) bindings[3]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , bindings[1] != null ? UicompTitleBarWhiteBgBinding.bind((View) bindings[1]) : null
            );
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true, and the flag word is
                // read and written only under this object's lock.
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
        // Only id 1 returns true, and its value is cast to String. A non-String makes the cast
        // throw ClassCastException, while null is stored. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        // 1 is the id of the layout's only variable
        if (1 == variableId) {
            setTypeName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTypeName(String TypeName) {
        // Only stores the value; it sets no dirty flag and requests no rebind.
        this.mTypeName = TypeName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the parent was built with a local field count of 0, so no
        // observable fields are watched.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroes every pending flag without updating any view, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
