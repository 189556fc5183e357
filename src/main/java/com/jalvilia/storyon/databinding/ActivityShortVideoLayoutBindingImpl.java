/*
 * Connects the short-video screen layout to its binding object. A static table gives each of 26
 * view ids a slot from 1 to 26. The constructor gathers the views into those slots, with slot 0
 * for the root, and hands them to the base class. A dirty-flag word tracks whether a rebind is
 * pending, and the title variable is stored without touching any view.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class ActivityShortVideoLayoutBindingImpl extends ActivityShortVideoLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots must be unique and below the
     * array size of 27 passed to mapBindings, so a new view would take slot 27 and the size would
     * rise to 28.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sl_root, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.video_item_player, 3);
        sViewsWithIds.put(R.id.ll_top_close, 4);
        sViewsWithIds.put(R.id.video_detail_close, 5);
        sViewsWithIds.put(R.id.video_detail_page_title, 6);
        sViewsWithIds.put(R.id.tv_title_video_num, 7);
        sViewsWithIds.put(R.id.iv_top_more, 8);
        sViewsWithIds.put(R.id.ll_right, 9);
        sViewsWithIds.put(R.id.ll_follow, 10);
        sViewsWithIds.put(R.id.iv_follow, 11);
        sViewsWithIds.put(R.id.tv_follow, 12);
        sViewsWithIds.put(R.id.ll_comment, 13);
        sViewsWithIds.put(R.id.iv_comment, 14);
        sViewsWithIds.put(R.id.tv_comment, 15);
        sViewsWithIds.put(R.id.ll_share, 16);
        sViewsWithIds.put(R.id.iv_share_video, 17);
        sViewsWithIds.put(R.id.tv_share, 18);
        sViewsWithIds.put(R.id.view_music, 19);
        sViewsWithIds.put(R.id.view_support_creation, 20);
        sViewsWithIds.put(R.id.layout_bottom_video, 21);
        sViewsWithIds.put(R.id.iv_video_list, 22);
        sViewsWithIds.put(R.id.tv_video_select, 23);
        sViewsWithIds.put(R.id.tv_select_video, 24);
        sViewsWithIds.put(R.id.dragParentView, 25);
        sViewsWithIds.put(R.id.playGalleryView, 26);
    }

    public ActivityShortVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityShortVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was given in the table; for example, bindings[25] is the
        // R.id.dragParentView view and bindings[0] is the root. Many arguments share a type, so a
        // swap still compiles and binds a field to the wrong view. The 0 is the count of observed
        // local fields, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (com.jalvilia.widget.MaxHeightRelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (com.jalvilia.widget.PlayGalleryView) bindings[26]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.drake.statelayout.StateLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[19]
            , (com.jalvilia.widget.AdSupportCreationView) bindings[20]
            );
        // Removes the root's tag from layout mapping, then setRootTag stores this binding on the
        // root view so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer below has set every flag bit, so a new binding
        // ends construction with flags at 0x2 and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All flag reads and writes hold this object's lock, so clearing the flags and raising
        // them cannot interleave across threads.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it must be a String; a value of another type throws
        // ClassCastException. Any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // Stores the value only; no flag is raised and no view changes.
        this.title = Title;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole rebind: no view is written, and hasPendingBindings
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
