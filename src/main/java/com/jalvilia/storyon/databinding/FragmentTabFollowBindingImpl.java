/*
 * Builds the concrete binding for fragment_tab_follow. The two-argument constructor asks
 * mapBindings to walk the inflated tree into a 13-slot array, and the three-argument constructor
 * casts each slot into the parent's typed fields. A long dirty-flag field, read and written under
 * a lock on this object, tracks pending work. invalidateAll sets the flag and requests a rebind,
 * and executeBindings clears it without writing to any view.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class FragmentTabFollowBindingImpl extends FragmentTabFollowBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 left for the root so the
     * ids fill 1 to 12; for example R.id.rl goes to slot 8, which the constructor casts to
     * RelativeLayout and passes up as rlContainer.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_appname, 1);
        sViewsWithIds.put(R.id.ll_read_minute, 2);
        sViewsWithIds.put(R.id.iv_follow_type, 3);
        sViewsWithIds.put(R.id.tv_read_minute, 4);
        sViewsWithIds.put(R.id.iv_bookrack_history, 5);
        sViewsWithIds.put(R.id.iv_bookrack_add, 6);
        sViewsWithIds.put(R.id.fl_content, 7);
        sViewsWithIds.put(R.id.rl, 8);
        sViewsWithIds.put(R.id.magic_indicator, 9);
        sViewsWithIds.put(R.id.vp_follow, 10);
        sViewsWithIds.put(R.id.rl_ad_parent, 11);
        sViewsWithIds.put(R.id.ll_ad_view, 12);
    }
    // views
    public final LinearLayout rootLayout;

    public FragmentTabFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 13 covers slots 0 to 12; a smaller count would leave no room for the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentTabFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed fields, which matches onFieldChange below always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.belsavan.ad.views.MaxHeightLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Slot 0 is the root view itself, kept here as a LinearLayout; the cast fails if the
        // layout's root is another type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags and narrows it to 0x2,
        // so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class locks this object, so a flag change
        // cannot interleave with executeBindings on another thread.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the layout's only variable
        if (1 == variableId) {
            // A value that is not a String throws ClassCastException here; any other id returns
            // false so the caller can tell the variable is not part of this layout.
            setTabTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabTitle(String TabTitle) {
        // Only stores the value: no flag is set, no rebind is requested, and executeBindings
        // writes nothing, so no view receives it through this class.
        this.mTabTitle = TabTitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; the pass only marks the binding as current, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
