/*
 * Builds the recommend-novel binding. Five view ids get slots 1 to 5 in the array filled by
 * mapBindings, with the root FrameLayout in slot 0, and the constructor hands them to the base
 * class in its parameter order. The dirty flags, guarded by synchronized(this), record a pending
 * bind after invalidateAll and are cleared by executeBindings. No view reads recommendText here.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class FragmentRecommendNovelBindingImpl extends FragmentRecommendNovelBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers are array indexes. For example, R.id.gtv_guide maps to 5, and bindings[5] is
        // passed as gtvGuide.
        sViewsWithIds.put(R.id.prl_root, 1);
        sViewsWithIds.put(R.id.rv_book_recommend, 2);
        sViewsWithIds.put(R.id.ll_bottom_guide, 3);
        sViewsWithIds.put(R.id.gtv_book_history_guide, 4);
        sViewsWithIds.put(R.id.gtv_guide, 5);
    }

    public FragmentRecommendNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 6 leaves index 0 for the root and 1 to 5 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentRecommendNovelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.jalvilia.widget.GuideBookHistoryView) bindings[4]
            , (com.jalvilia.widget.GuideTaskView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.drake.brv.PageRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the root's plain tag once mapping has placed the root at index 0.
        this.rootLayout.setTag(null);

        // Attaches this binding to the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Called after all fields are set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only nonzero flag value used after construction, which marks a bind as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The actual pass runs later through executeBindings.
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
            // The cast fails with ClassCastException for a non-String value.
            setRecommendText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendText(String RecommendText) {
        // Assigning the text neither marks a flag nor requests a rebind.
        this.mRecommendText = RecommendText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields observed, nothing can trigger a rebind, so the result is false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
