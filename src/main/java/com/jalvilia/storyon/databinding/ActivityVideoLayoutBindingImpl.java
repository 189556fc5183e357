/*
 * Concrete binding for the video screen layout. It maps 29 view slots onto the base class fields
 * and marks itself dirty once at construction. Because the layout has no variables and observes
 * nothing, a rebind only resets the dirty flag.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.storyon.R;

public class ActivityVideoLayoutBindingImpl extends ActivityVideoLayoutBinding  {

    /**
     * Null, so no nested layout bindings are created while mapping views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot: R.id.view fills slot 3 and becomes viewDivider, and
        // R.id.sl_root fills slot 1 and becomes stateLayout. Slot 0, the root, has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_root, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.lockableViewPager2Overlay, 4);
        sViewsWithIds.put(R.id.view_pager2, 5);
        sViewsWithIds.put(R.id.ll_top_close, 6);
        sViewsWithIds.put(R.id.video_detail_close, 7);
        sViewsWithIds.put(R.id.video_detail_page_title, 8);
        sViewsWithIds.put(R.id.tv_title_video_num, 9);
        sViewsWithIds.put(R.id.iv_top_more, 10);
        sViewsWithIds.put(R.id.ll_right, 11);
        sViewsWithIds.put(R.id.ll_follow, 12);
        sViewsWithIds.put(R.id.iv_follow, 13);
        sViewsWithIds.put(R.id.tv_follow, 14);
        sViewsWithIds.put(R.id.ll_comment, 15);
        sViewsWithIds.put(R.id.iv_comment, 16);
        sViewsWithIds.put(R.id.tv_comment, 17);
        sViewsWithIds.put(R.id.ll_share, 18);
        sViewsWithIds.put(R.id.iv_share_video, 19);
        sViewsWithIds.put(R.id.tv_share, 20);
        sViewsWithIds.put(R.id.view_music, 21);
        sViewsWithIds.put(R.id.view_support_creation, 22);
        sViewsWithIds.put(R.id.layout_bottom_video, 23);
        sViewsWithIds.put(R.id.iv_video_list, 24);
        sViewsWithIds.put(R.id.tv_video_select, 25);
        sViewsWithIds.put(R.id.tv_select_video, 26);
        sViewsWithIds.put(R.id.dragParentView, 27);
        sViewsWithIds.put(R.id.playGalleryView, 28);
    }

    public ActivityVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length, covering slots 0 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the slots in the base constructor's order; a cast that
        // does not match the inflated view throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (com.jalvilia.widget.MaxHeightRelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (com.jalvilia.widget.LockableViewPager2Overlay) bindings[4]
            , (com.jalvilia.widget.PlayGalleryView) bindings[28]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.drake.statelayout.StateLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.jalvilia.widget.AdSupportCreationView) bindings[22]
            );
        // Only the root is cleared here, as slot 0 is the one view not found through the id table.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds the all-ones initializer, and this call sets it to
        // 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough, because executeBindings ignores the individual
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the layout declares no variables to
        // receive the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The whole rebind, as no view property is bound to data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
