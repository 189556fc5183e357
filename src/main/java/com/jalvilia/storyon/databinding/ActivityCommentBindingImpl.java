/*
 * Assembles the activity_comment binding from a 7-slot array built by mapBindings, and wraps slot
 * 1 in a nested title-bar binding. After the parent fields are set, the constructor tags the root
 * and calls invalidateAll, so the binding reports a pending rebind. hasPendingBindings and
 * executeBindings share a dirty-flag word under the object's lock: the first reads it and the
 * second zeroes it. The type name is only stored.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvilia.storyon.R;

import github.xuqk.kdtablayout.KDTabLayout;

public class ActivityCommentBindingImpl extends ActivityCommentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps six ids to slots 1 to 6, and slot 0 is read as the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.ll_type, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
        sViewsWithIds.put(R.id.vp_article, 6);
    }

    public ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 7 slots, indexed 0 to 6, which covers the root and the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, magic_indicator maps to slot 4, so bindings[4] is cast to KDTabLayout, and
        // vp_article maps to slot 6, which is cast to ViewPager2. A mismatched view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (KDTabLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , bindings[1] != null ? UicompTitleBarWhiteBgBinding.bind((View) bindings[1]) : null
            , (ViewPager2) bindings[6]
            );
        // Clears the root's tag, and then setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is treated as pending work until executeBindings clears it.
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
        // Only id 1 is handled, and its value is cast to String. A non-String makes the cast throw
        // ClassCastException, while null is accepted. Other ids return false.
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
        // Stores the value only, without setting a flag or requesting a rebind.
        this.mTypeName = TypeName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with a local field count of 0 nothing is being observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroes the flags without changing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
