/*
 * Fills the activity_chapter binding from an 8-slot array that mapBindings builds, by placing each
 * slot into the parent constructor's matching argument. A dirty-flag word, written under the
 * object's lock, records whether a rebind is pending. The constructor sets this word through
 * invalidateAll, and executeBindings resets it to zero. setBookName keeps the string but does not
 * change the flags, so storing a name alone does not cause a rebind.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvilia.storyon.R;

public class ActivityChapterBindingImpl extends ActivityChapterBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps seven ids to slots 1 to 7, and slot 0 is left for the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tvbookname, 2);
        sViewsWithIds.put(R.id.bottom_line, 3);
        sViewsWithIds.put(R.id.rcv, 4);
        sViewsWithIds.put(R.id.rl_lock, 5);
        sViewsWithIds.put(R.id.tv_lock, 6);
        sViewsWithIds.put(R.id.tv_discount, 7);
    }

    public ActivityChapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 8 slots: the root at slot 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityChapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tv_discount maps to slot 7 and tv_lock maps to slot 6, so bindings[7]
        // becomes discountText and bindings[6] becomes lockText. Swapping these lines would swap
        // the two labels without any error, because both are TextViews.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the root's tag, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero word makes hasPendingBindings return true until executeBindings runs.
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
        // Id 1 is the only one accepted, and its value is cast to String. A non-String throws
        // ClassCastException, and null is stored as is. Every other id returns false.
        boolean variableSet = true;
        // 1 is the id of the layout's only variable
        if (1 == variableId) {
            setBookName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookName(String BookName) {
        // Only assigns the field; no flag is set and no rebind is requested.
        this.mBookName = BookName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields were registered (the local field
        // count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags to zero without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
