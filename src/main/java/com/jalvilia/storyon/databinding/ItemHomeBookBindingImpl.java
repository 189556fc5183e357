/*
 * Concrete binding for the home book item: the two-argument constructor walks the inflated tree
 * into a 14-slot array and passes each slot, cast to its view type, to the ItemHomeBookBinding
 * constructor. The static id table decides which slot each view id lands in, and slot 0 holds the
 * root ExposureLayout. No layout variables are declared, so the dirty-flag cycle only sets and
 * clears bit 0x1 and executeBindings writes nothing to the views.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class ItemHomeBookBindingImpl extends ItemHomeBookBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, e.g. tv_book_name to slot 3, which the
        // array constructor then casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.customParent, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
        sViewsWithIds.put(R.id.verticalScrollView, 4);
        sViewsWithIds.put(R.id.tv_summary, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.iv_author, 7);
        sViewsWithIds.put(R.id.iv_focus, 8);
        sViewsWithIds.put(R.id.avl_like, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.view_music, 11);
        sViewsWithIds.put(R.id.rl_start_reading, 12);
        sViewsWithIds.put(R.id.iv_scroll, 13);
    }

    public ItemHomeBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills indices 0 to 13 from the id table; sIncludes is null because no layout
        // is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ItemHomeBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so nothing observable is tracked; a view whose type no longer
        // matches its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.LikeView) bindings[9]
            , (com.jalvilia.page.recommend.widget.CustomRelativeLayout) bindings[1]
            , (com.jalvilia.widget.ExposureLayout) bindings[0]
            , (com.jalvilia.widget.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.jalvilia.widget.CollectView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.jalvilia.page.recommend.widget.VerticalScrollView) bindings[4]
            , (com.jalvilia.widget.MusicView) bindings[11]
            );
        // Clears the tag the layout gave the root, then setRootTag attaches this binding to root.
        this.exposureLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first executeBindings pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set and the value is ignored; the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
