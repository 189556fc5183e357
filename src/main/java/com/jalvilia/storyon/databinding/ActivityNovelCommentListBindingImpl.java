/*
 * Connects the novel comment list screen's layout to typed view fields. A static id table tells
 * mapBindings which array slot each view lands in, and the constructor casts those slots into the
 * superclass's fields. A dirty-flag word tracks whether a rebind is pending. The one String
 * variable is kept by setBindingText, but executeBindings only clears the flags, so no view is
 * written from it.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvilia.storyon.R;

public class ActivityNovelCommentListBindingImpl extends ActivityNovelCommentListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array handed to the constructor. Slot 0 is the
        // root, so the 22 ids take slots 1 through 22 and mapBindings is asked for 23 slots. For
        // example, R.id.base_recyclerView goes to slot 22, which the constructor casts to
        // RecyclerView as its first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_help, 4);
        sViewsWithIds.put(R.id.rl_author, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_funs, 8);
        sViewsWithIds.put(R.id.rl_follow, 9);
        sViewsWithIds.put(R.id.iv, 10);
        sViewsWithIds.put(R.id.tv_follow, 11);
        sViewsWithIds.put(R.id.ttt, 12);
        sViewsWithIds.put(R.id.tv_point_empty, 13);
        sViewsWithIds.put(R.id.tv_point, 14);
        sViewsWithIds.put(R.id.tv_point_fen, 15);
        sViewsWithIds.put(R.id.bigStarBar, 16);
        sViewsWithIds.put(R.id.tv_point_number, 17);
        sViewsWithIds.put(R.id.tv_comment_state, 18);
        sViewsWithIds.put(R.id.tttt, 19);
        sViewsWithIds.put(R.id.fl_video_list, 20);
        sViewsWithIds.put(R.id.prl_root, 21);
        sViewsWithIds.put(R.id.base_recyclerView, 22);
    }
    /**
     * Starts with every bit set (-1L). invalidateAll narrows it to 0x2L and executeBindings resets
     * it to 0. Every later read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityNovelCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, since many neighbours
     * share a type and a swap would still compile. Passing 0 declares no observable local fields,
     * which is why onFieldChange has nothing to handle.
     */
    public ActivityNovelCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.xl.ratingbar.MyRatingBar) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.jalvilia.widget.RoundImageView) bindings[6]
            , (com.drake.brv.PageRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root layout's tag after mapBindings has located it. setRootTag then records
        // this binding on the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, so hasPendingBindings reports
        // true until that runs.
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
            // Any set bit counts, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and its value is cast to String, so an object of another
        // type throws ClassCastException. Any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setBindingText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingText(@Nullable java.lang.String BindingText) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mBindingText = BindingText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole effect; nothing is read or applied to any view.
            mDirtyFlags = 0;
        }
    }
}
