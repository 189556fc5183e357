/*
 * Builds the playlet comment binding. The static table gives nine view ids slots 1 to 9 in the
 * array that mapBindings fills from the inflated tree, and slot 0 holds the root. The constructor
 * passes those slots to the base class as typed views. The dirty flags, read and written under
 * synchronized(this), drive the rebind cycle: invalidateAll marks a pending bind, requestRebind
 * schedules it, and executeBindings clears it. No view here takes a value from comment, so a bind
 * pass changes nothing on screen.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class FragmentPlayletCommentLayoutBindingImpl extends FragmentPlayletCommentLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the id's index in the bindings array. For example, R.id.tv_comment_count
        // maps to 1, and bindings[1] is passed on as tvCommentCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_comment_count, 1);
        sViewsWithIds.put(R.id.rl_comment_content, 2);
        sViewsWithIds.put(R.id.prl_root, 3);
        sViewsWithIds.put(R.id.rv_base, 4);
        sViewsWithIds.put(R.id.rl_comment, 5);
        sViewsWithIds.put(R.id.rl_comment_place, 6);
        sViewsWithIds.put(R.id.iv_edit, 7);
        sViewsWithIds.put(R.id.tv_comment_content, 8);
        sViewsWithIds.put(R.id.tv_send, 9);
    }

    public FragmentPlayletCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the array length: index 0 for the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentPlayletCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observable fields is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.drake.brv.PageRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's plain tag once mapping has used it to place the root at index 0.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view, so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Comes last, so every view field is assigned before a bind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the bit 0x2L. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // Schedules the bind pass for later rather than running it now.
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
            // The cast throws ClassCastException if a non-String value arrives with id 1.
            setComment((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(String Comment) {
        // Only stores the value. It neither changes mDirtyFlags nor calls requestRebind, so it
        // schedules no rebind.
        this.mComment = Comment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no field change can call for a rebind, so this always returns
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
