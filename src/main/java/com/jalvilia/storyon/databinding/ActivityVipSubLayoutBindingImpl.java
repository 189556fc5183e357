/*
 * Connects one inflated layout to the view fields of its base binding class. mapBindings walks the
 * view tree once and fills a 21-slot array: slots 0 and 1 hold views found by their binding tags,
 * and slots 2 to 20 hold views found through the id table below. The three-argument constructor
 * casts each slot into the superclass constructor, and binds slots 2 and 3 as included layouts
 * with their own binding classes. With no variables or expressions, the dirty-flag methods only
 * record whether a rebind has been asked for.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class ActivityVipSubLayoutBindingImpl extends ActivityVipSubLayoutBinding {

    /**
     * Null because the two included layouts are reached through the id table and bound in the
     * constructor, not through included-layout metadata.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. For example, the view with id
        // recyclerView lands in bindings[8] and reaches the superclass cast to RecyclerView. Every
        // slot number must stay below the 21 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_title_view, 2);
        sViewsWithIds.put(R.id.view_vip_info, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
        sViewsWithIds.put(R.id.prl_root, 5);
        sViewsWithIds.put(R.id.rl_vip_top_desc, 6);
        sViewsWithIds.put(R.id.tv_vip_rights_desc, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.tv_sub_desc, 9);
        sViewsWithIds.put(R.id.tv_sub_desc1, 10);
        sViewsWithIds.put(R.id.tv_sub_desc2, 11);
        sViewsWithIds.put(R.id.tv_sub_desc3, 12);
        sViewsWithIds.put(R.id.tv_sub_desc4, 13);
        sViewsWithIds.put(R.id.rl_chat, 14);
        sViewsWithIds.put(R.id.rl_customer_service, 15);
        sViewsWithIds.put(R.id.iv_arrow_left, 16);
        sViewsWithIds.put(R.id.iv_arrow_right, 17);
        sViewsWithIds.put(R.id.tv_customer_service, 18);
        sViewsWithIds.put(R.id.tv_chat_tip, 19);
        sViewsWithIds.put(R.id.recycler_chat, 20);
    }

    public ActivityVipSubLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityVipSubLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the superclass parameter order. A slot that
        // mapBindings leaves null is passed on as null. Slots 2 and 3 are checked first, so bind
        // is never called on a missing view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.drake.brv.PageRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , bindings[2] != null ? com.jalvilia.storyon.databinding.UicompTitleBarWhiteBgHomeBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , bindings[3] != null ? com.jalvilia.storyon.databinding.ItemVipMemberBenefitsSubLayoutBinding.bind((android.view.View) bindings[3]) : null
            );
        // Clears the binding tags left on the two tagged views, freeing their tag slot for other
        // code.
        this.layoutLifetime.setTag(null);
        this.llContent.setTag(null);
        setRootTag(root);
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
        // Reports success for every id and stores nothing, since this layout declares no
        // variables.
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
            // Nothing is bound, so a pass only clears the flags, and hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
