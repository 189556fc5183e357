/*
 * Fills ActivityHomeBinding. The public constructor lets ViewDataBinding.mapBindings walk the
 * root's view tree and put each view whose id appears in sViewsWithIds into that slot of a
 * 21-entry array. The private constructor then casts each slot to its view type and passes them up
 * in slot order. mDirtyFlags records whether a pass is pending: invalidateAll sets it and requests
 * a rebind, and executeBindings resets it.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

/**
 * Binds activity_home. The layout declares no variables, so a binding pass only clears the
 * pending state.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * None of the slots is wrapped as an included binding, so mapBindings treats every view the
     * same way.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; every slot index must stay below the 21 passed to
     * mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        // Slot order here must match the argument order of the private constructor: fl_content in
        // slot 1 becomes flContent, tv_tab_me in slot 20 becomes tvTabMe.
        sViewsWithIds.put(R.id.fl_content, 1);
        sViewsWithIds.put(R.id.ll_bottom_tab, 2);
        sViewsWithIds.put(R.id.tab_novel, 3);
        sViewsWithIds.put(R.id.iv_tab_novel, 4);
        sViewsWithIds.put(R.id.tv_tab_novel, 5);
        sViewsWithIds.put(R.id.tab_book_city, 6);
        sViewsWithIds.put(R.id.iv_tab_book_city, 7);
        sViewsWithIds.put(R.id.tv_tab_book_city, 8);
        sViewsWithIds.put(R.id.tab_flow, 9);
        sViewsWithIds.put(R.id.iv_tab_flow, 10);
        sViewsWithIds.put(R.id.tv_tab_flow, 11);
        sViewsWithIds.put(R.id.tab_invite, 12);
        sViewsWithIds.put(R.id.iv_tab_invite, 13);
        sViewsWithIds.put(R.id.tv_tab_invite, 14);
        sViewsWithIds.put(R.id.tab_invite_task, 15);
        sViewsWithIds.put(R.id.iv_tab_invite_task, 16);
        sViewsWithIds.put(R.id.tv_tab_invite_task, 17);
        sViewsWithIds.put(R.id.tab_me, 18);
        sViewsWithIds.put(R.id.iv_tab_me, 19);
        sViewsWithIds.put(R.id.tv_tab_me, 20);
    }
    /**
     * The root has no id, so only this class keeps a reference to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast assumes the view type the XML declares, so changing a view's type in activity_home
     * means changing its cast here too.
     */
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be fetched from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the pending flag is set and a first pass is scheduled once all fields
        // are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so the flag stays set until that pass
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since the constructor passed a field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is what makes hasPendingBindings return false after a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
