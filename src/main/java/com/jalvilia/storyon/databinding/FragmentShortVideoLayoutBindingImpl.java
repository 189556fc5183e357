/*
 * Builds the short-video binding. Seven view ids are given slots 1 to 7 in the array filled by
 * mapBindings, with the root RelativeLayout at slot 0. The constructor passes the slots to the
 * base class in its parameter order, so the slot numbers and the argument order have to stay in
 * step. The dirty flags, guarded by synchronized(this), are set by invalidateAll and cleared by
 * executeBindings. videoText updates no view.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class FragmentShortVideoLayoutBindingImpl extends FragmentShortVideoLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the bindings array. For example, R.id.rl_top is 1, so bindings[1] is
        // passed as rlTop.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.prl_root, 2);
        sViewsWithIds.put(R.id.rv_book, 3);
        sViewsWithIds.put(R.id.ll_bottom_guide, 4);
        sViewsWithIds.put(R.id.gtv_video_history_guide, 5);
        sViewsWithIds.put(R.id.gtv_guide, 6);
        sViewsWithIds.put(R.id.gtv_first_login, 7);
    }

    public FragmentShortVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 covers the root at index 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentShortVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.GuideFirstLoginView) bindings[7]
            , (com.jalvilia.widget.GuideTaskView) bindings[6]
            , (com.jalvilia.widget.GuideBookHistoryView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Removes the root's plain tag once mapping no longer needs it.
        this.rootLayout.setTag(null);

        // Records this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Comes after every field is set, so a scheduled bind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; any nonzero value reports a pending bind.
                mDirtyFlags = 0x2L;
        }
        // Schedules the bind pass rather than running it at once.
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
            // The cast throws ClassCastException if the value is not a String.
            setVideoText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoText(String VideoText) {
        // Stores the text only; no flag is set and no rebind is requested.
        this.mVideoText = VideoText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // hasPendingBindings reports false from here until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
