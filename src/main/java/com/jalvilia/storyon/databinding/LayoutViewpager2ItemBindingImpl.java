/*
 * Concrete holder for the page-item layout. mapBindings fills a two-slot array from the root, with
 * video_item_player in slot 1 as the static table says. The constructor passes slots 0 and 1 to
 * the parent as the RelativeLayout and the video view. One dirty-flag word, guarded by
 * synchronizing on this, marks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it, since the layout has no variables to write.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class LayoutViewpager2ItemBindingImpl extends LayoutViewpager2ItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot given here must match the index the constructor reads from bindings.
        sViewsWithIds.put(R.id.video_item_player, 1);
    }

    public LayoutViewpager2ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the outer RelativeLayout and index 1 for video_item_player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutViewpager2ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jalvilia.page.video.adapter.SampleCoverVideo) bindings[1]
            );
        // this.root is the parent's RelativeLayout field taken from slot 0, not the View parameter
        // of the same name.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves a flag set, so hasPendingBindings reports true until the first executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and value without storing anything, because there are no
        // variables to set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole effect; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
