/*
 * Builds the video point task binding from a 21-slot array: slot 0 is the root RelativeLayout and
 * twenty view ids fill slots 1 to 20. The constructor casts each slot and hands it to the
 * superclass in field order, not slot order. One long of dirty flags tracks rebind state under the
 * object lock. invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it,
 * while setVariable id 1 stores a string in mBoundText.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.storyon.R;

public class ItemTaskcenterReadBookVideoPointLayoutBindingImpl extends ItemTaskcenterReadBookVideoPointLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // There are no included layouts here, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_watch_some, 1);
        sViewsWithIds.put(R.id.ll_task_watch_top, 2);
        sViewsWithIds.put(R.id.iv_earn_point_count, 3);
        sViewsWithIds.put(R.id.tv_count_point, 4);
        sViewsWithIds.put(R.id.tv_go_watch, 5);
        sViewsWithIds.put(R.id.tv_watch_tip, 6);
        sViewsWithIds.put(R.id.ns_watch_task, 7);
        sViewsWithIds.put(R.id.recycler_watch_task, 8);
        sViewsWithIds.put(R.id.rl_other_watch_task, 9);
        sViewsWithIds.put(R.id.tv_watch_some_other, 10);
        sViewsWithIds.put(R.id.ll_task_watch_top_other, 11);
        sViewsWithIds.put(R.id.iv_earn_point_count_other, 12);
        sViewsWithIds.put(R.id.tv_count_point_other, 13);
        sViewsWithIds.put(R.id.tv_watch_tip_other, 14);
        sViewsWithIds.put(R.id.rl_task_pro, 15);
        sViewsWithIds.put(R.id.pro_other, 16);
        sViewsWithIds.put(R.id.rl_reward_and_count_other, 17);
        sViewsWithIds.put(R.id.iv_progress_gold, 18);
        sViewsWithIds.put(R.id.tv_curPartTotalGold, 19);
        sViewsWithIds.put(R.id.tv_go_watch_other, 20);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemTaskcenterReadBookVideoPointLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 equals root slot 0 plus the twenty ids registered above. A new id needs a table entry
        // and a larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemTaskcenterReadBookVideoPointLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with a superclass parameter by position. For example, bindings[3]
        // (iv_earn_point_count) is first and becomes ivEarnPointCount, and bindings[19]
        // (tv_curPartTotalGold) becomes tvCurPartTotalGold. The leading 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jalvilia.widget.NestedScrollableHost) bindings[7]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags drops from all ones to 0x2L and a
        // rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only id 1 is recognized. The method reports false for any other id and ignores the
        // value.
        if (1 == variableId) {
            setBoundText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns mBoundText and nothing else. No dirty bit or rebind request follows.
     */
    public void setBoundText(@Nullable java.lang.String BoundText) {
        this.mBoundText = BoundText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered for this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock leaves hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set to all ones when the object is created, then replaced by invalidateAll in the
     * constructor, so its steady state after construction is 0x2L.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
