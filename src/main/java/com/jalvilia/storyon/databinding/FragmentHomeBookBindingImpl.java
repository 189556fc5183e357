/*
 * Fills FragmentHomeBookBinding by walking the inflated view tree once and runs a bind cycle that
 * sets no view values. The public constructor has mapBindings place each view into the slot its id
 * maps to; the private one casts the slots into the parent constructor, tags the root and calls
 * invalidateAll. invalidateAll marks the binding dirty and asks for a rebind, which
 * executeBindings answers by clearing the flag. mDirtyFlags is the only mutable state, and each
 * read or write of it in these methods is under the object's lock.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

/**
 * Binds fragment_home_book. The layout declares no variables.
 */
public class FragmentHomeBookBindingImpl extends FragmentHomeBookBinding {

    /**
     * Both tables are static, built once in the block below and shared by every instance;
     * mapBindings only reads them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array: view_pager2 lands in slot 1, which the
        // private constructor casts to ViewPager2, so changing a number means moving the matching
        // cast and parameter too.
        sViewsWithIds.put(R.id.view_pager2, 1);
        sViewsWithIds.put(R.id.fl_content, 2);
        sViewsWithIds.put(R.id.guide1, 3);
        sViewsWithIds.put(R.id.guide2, 4);
        sViewsWithIds.put(R.id.guide3, 5);
        sViewsWithIds.put(R.id.guide_task, 6);
        sViewsWithIds.put(R.id.book_history_guide, 7);
    }
    /**
     * The root has no id, so only this class keeps a reference to it.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the 7 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array mapBindings filled; a slot whose id is not found in the tree stays null
     * and is passed on as null.
     */
    private FragmentHomeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.jalvilia.page.recommend.widget.GuideRelativeLayout) bindings[3]
            , (com.jalvilia.page.recommend.widget.GuideRelativeLayout) bindings[4]
            , (com.jalvilia.page.recommend.widget.GuideRelativeLayout) bindings[5]
            , (com.jalvilia.widget.GuideTaskView) bindings[6]
            , (com.jalvilia.widget.GuideBookHistoryView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag the root carried so the library could recognise it, before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now; setting the flag
        // first makes hasPendingBindings report true until that run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock makes this read see the value last written by invalidateAll or executeBindings,
        // even from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false for every id tells the caller that no variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return false;
    }

    /**
     * The observed-field count passed up is 0, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, clearing the flag is the whole pass; hasPendingBindings then returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
