/*
 * Concrete binding for the layout declared by ActivityWordCollectTaskLayoutBinding. mapBindings
 * fills a 26-slot array from the inflated tree: slot 0 is the tagged root, and slots 1 to 25 come
 * from the id table. The second constructor casts each slot into the superclass parameters. Unlike
 * the other bindings here, it accepts one variable, content, through setVariable or setContent,
 * while executeBindings binds nothing and only clears the dirty flags.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class ActivityWordCollectTaskLayoutBindingImpl extends ActivityWordCollectTaskLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // For example, the view with id my_card lands in slot 18 and becomes the TextView myCard,
        // the sixth superclass argument. Every slot number must stay under the 26 given to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_task_time, 3);
        sViewsWithIds.put(R.id.iv_card_record, 4);
        sViewsWithIds.put(R.id.prl_root, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.rl_top, 7);
        sViewsWithIds.put(R.id.tv_task_time_show, 8);
        sViewsWithIds.put(R.id.tv_task_name, 9);
        sViewsWithIds.put(R.id.tv_task_reward, 10);
        sViewsWithIds.put(R.id.rl_bottom, 11);
        sViewsWithIds.put(R.id.ds_recyclerview, 12);
        sViewsWithIds.put(R.id.rl_cover, 13);
        sViewsWithIds.put(R.id.tv_compound_count, 14);
        sViewsWithIds.put(R.id.tv_countdown_time, 15);
        sViewsWithIds.put(R.id.tv_open_all_card, 16);
        sViewsWithIds.put(R.id.rl_get_now, 17);
        sViewsWithIds.put(R.id.my_card, 18);
        sViewsWithIds.put(R.id.tv_get_now, 19);
        sViewsWithIds.put(R.id.rcv_card, 20);
        sViewsWithIds.put(R.id.rl_task_explain, 21);
        sViewsWithIds.put(R.id.iv_help, 22);
        sViewsWithIds.put(R.id.tv_task_count, 23);
        sViewsWithIds.put(R.id.tv_task_update, 24);
        sViewsWithIds.put(R.id.iv_more, 25);
    }

    public ActivityWordCollectTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityWordCollectTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.discretescrollview.DiscreteScrollView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            );
        // this.root is the field holding slot 0, whose binding tag is cleared here. setRootTag
        // receives the constructor parameter root, the same view mapBindings placed in slot 0, so
        // both calls act on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2. hasPendingBindings tests only for a nonzero value, so any set bit
                // marks a pending rebind.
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
        // Worked cases: setVariable(1, "abc") calls setContent and returns true, and
        // setVariable(1, null) stores null and returns true. Any other id returns false and
        // changes nothing. Id 1 with a non-String value throws ClassCastException.
        switch (variableId) {
            case 1 /* content */ :
                setContent((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value without touching mDirtyFlags or requesting a rebind, so no view update
     * follows from this call.
     */
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view reads mContent here, so a pass only clears every flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
