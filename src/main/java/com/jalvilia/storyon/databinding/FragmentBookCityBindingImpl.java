/*
 * Concrete binding for the book-city layout. Its public constructor walks the inflated tree into a
 * 20-slot array, with slot 0 for the LinearLayout root and slots 1 to 19 for the ids listed in
 * sViewsWithIds. The second constructor casts each slot to its view type in the parent's parameter
 * order, then tags the root and schedules a rebind. The String variable is only stored. The dirty
 * mask is the one piece of mutable state: invalidateAll sets it to 0x2 and executeBindings clears
 * it.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.storyon.R;

public class FragmentBookCityBindingImpl extends FragmentBookCityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide which cast each view receives below: rl_top_search in slot 1
        // becomes topSearchLayout, and bubble_view in slot 13 becomes bubbleView.
        sViewsWithIds.put(R.id.rl_top_search, 1);
        sViewsWithIds.put(R.id.rl_goto_search, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_search_content, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.title_iv_task_image, 6);
        sViewsWithIds.put(R.id.sl_root, 7);
        sViewsWithIds.put(R.id.ll_type, 8);
        sViewsWithIds.put(R.id.kd_tabLayout, 9);
        sViewsWithIds.put(R.id.iv_pin_dao, 10);
        sViewsWithIds.put(R.id.ll_ad_view, 11);
        sViewsWithIds.put(R.id.vp_book_city, 12);
        sViewsWithIds.put(R.id.bubble_view, 13);
        sViewsWithIds.put(R.id.ll_bottom_guide, 14);
        sViewsWithIds.put(R.id.gtv_book_history_guide, 15);
        sViewsWithIds.put(R.id.gtv_guide, 16);
        sViewsWithIds.put(R.id.iv_gold_box, 17);
        sViewsWithIds.put(R.id.ll_icon_view, 18);
        sViewsWithIds.put(R.id.iv_close_icon, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentBookCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the 19 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentBookCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super arguments follow the parent's parameter order, not slot order; for example
        // slot 13 comes first and slot 1 is fifteenth.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.BubbleView) bindings[13]
            , (com.jalvilia.widget.GuideBookHistoryView) bindings[15]
            , (com.jalvilia.widget.GuideTaskView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (github.xuqk.kdtablayout.KDTabLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.drake.statelayout.StateLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the rebind is requested only after every view field and the root tag are in
        // place.
        invalidateAll();
    }

    public void setBindingText(String bindingText) {
        mBindingText = bindingText;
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
            // True for any nonzero mask, so both the initial all-ones value and 0x2 count as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBindingText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Writes no view and reads no variable; clearing the mask is its whole effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
