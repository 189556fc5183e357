/*
 * Wires up the views of a home video item row for data binding, with no binding variables to push
 * into them. The constructor gets the views from mapBindings, using sViewsWithIds for the
 * id-mapped ones, and passes the thirteen slots to the parent in its parameter order. It then
 * marks everything dirty so the framework schedules a pass. executeBindings has no expressions to
 * evaluate, so that pass and every later one only clears mDirtyFlags, leaving the typed view
 * references held by the parent as what callers use.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class ItemHomeVideoBindingImpl extends ItemHomeVideoBinding {

    /**
     * No included layouts here, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // mapBindings fills itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.gsyVideoPlayer, 2);
        sViewsWithIds.put(R.id.ll_video_info, 3);
        sViewsWithIds.put(R.id.video_title, 4);
        sViewsWithIds.put(R.id.video_intro, 5);
        sViewsWithIds.put(R.id.video_desc, 6);
        sViewsWithIds.put(R.id.ll_right, 7);
        sViewsWithIds.put(R.id.iv_author, 8);
        sViewsWithIds.put(R.id.iv_focus, 9);
        sViewsWithIds.put(R.id.avl_like, 10);
        sViewsWithIds.put(R.id.iv_more, 11);
        sViewsWithIds.put(R.id.view_music, 12);
    }

    public ItemHomeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the array size: the root at index 0 plus the twelve id-mapped views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ItemHomeVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle; the casts reorder slots into the parent's parameter order, so slot 10 becomes
        // the first view argument.
        super(bindingComponent, root, 0
                , (com.jalvilia.widget.LikeView) bindings[10]
                , (com.jalvilia.page.video.adapter.SampleCoverVideo) bindings[2]
                , (com.jalvilia.widget.CircleImageView) bindings[8]
                , (com.jalvilia.widget.CollectView) bindings[9]
                , (android.widget.ImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.drake.statelayout.StateLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.jalvilia.widget.MusicView) bindings[12]
        );
        // Clears the binding tag left on the root; setRootTag then links the root to this binding
        // so it can be looked up from the view.
        this.stateLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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

    /**
     * Set to all ones before the constructor body runs; invalidateAll narrows it to 0x1 and
     * executeBindings zeroes it, always under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
