/*
 * Turns the mapped views of activity_card_record into the parent's fields, and adds a title-bar
 * binding that only this subclass exposes. The constructor fills the array through mapBindings,
 * assigns the slots, tags the root with this binding and calls invalidateAll, which leaves a
 * nonzero dirty word. hasPendingBindings reports that word until executeBindings zeroes it. The
 * one variable, the type name, is only stored.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvilia.storyon.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityCardRecordBindingImpl extends ActivityCardRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists slots 2 to 4 only. Slot 0 is read as the root LinearLayout, and the constructor also
     * reads slot 1 for the title bar even though no id maps to it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_line, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.vp_comment, 4);
    }
    // views
    public final UicompTitleBarWhiteBgBinding topTitleBar;

    public ActivityCardRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 5 slots, indexed 0 to 4, to match the highest slot used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityCardRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, magic_indicator maps to slot 3, so bindings[3] is cast to MagicIndicator. A
        // view of another type makes the cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (MagicIndicator) bindings[3]
            , (LinearLayout) bindings[0]
            , (ViewPager) bindings[4]
            );
        // Wraps slot 1 in its own binding when it holds a view, and leaves topTitleBar null
        // otherwise.
        this.topTitleBar = bindings[1] != null ? UicompTitleBarWhiteBgBinding.bind((View) bindings[1]) : null;
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and the lock keeps this write and the reads
                // in hasPendingBindings consistent.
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
        // Returns true only for id 1, whose value is cast to String. A non-String throws
        // ClassCastException, while null is stored. Other ids return false without any change.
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
        // Stores the value without setting a flag or requesting a rebind.
        this.mTypeName = TypeName;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the binding was created with 0 local fields, so there is
        // nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
