/*
 * Concrete binding for the error-vote layout. It resolves twenty view slots and passes all of
 * them, including the root in slot 0, to the parent constructor. It then clears the root's tag and
 * marks the binding dirty. setVariable accepts only the message string, and executeBindings merely
 * clears the dirty flags, so no view is ever written from a variable here.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class FragmentErrorRewardedVoteLayoutBindingImpl extends FragmentErrorRewardedVoteLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts; every view comes from the id table
        // below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays free for the root and the ids take slots 1 to 19 in layout order. Slot 6
        // holds R.id.fl_article_list, which the constructor hands to the parent's rlArticleList.
        sViewsWithIds.put(R.id.rl_top_bar, 1);
        sViewsWithIds.put(R.id.title_iv_left_image, 2);
        sViewsWithIds.put(R.id.title_tv_title, 3);
        sViewsWithIds.put(R.id.title_iv_right_image, 4);
        sViewsWithIds.put(R.id.fl_vote_content, 5);
        sViewsWithIds.put(R.id.fl_article_list, 6);
        sViewsWithIds.put(R.id.tv_original_content_tip, 7);
        sViewsWithIds.put(R.id.tv_original_content_top, 8);
        sViewsWithIds.put(R.id.sl_root, 9);
        sViewsWithIds.put(R.id.fl_center_vote, 10);
        sViewsWithIds.put(R.id.rl_center_vote, 11);
        sViewsWithIds.put(R.id.rv_vote, 12);
        sViewsWithIds.put(R.id.rl_click_read_more, 13);
        sViewsWithIds.put(R.id.fl_vote_top_bg, 14);
        sViewsWithIds.put(R.id.tv_original_content_bottom, 15);
        sViewsWithIds.put(R.id.rl_vote_bottom, 16);
        sViewsWithIds.put(R.id.ll_submit_vote, 17);
        sViewsWithIds.put(R.id.tv_submit_vote, 18);
        sViewsWithIds.put(R.id.tv_vote_rewarded_tip, 19);
    }

    public FragmentErrorRewardedVoteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty is the root slot plus the nineteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public FragmentErrorRewardedVoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes the parent's rootLayout, so this class declares no root field of its
        // own. The other arguments follow the parent's parameter order: slot 6 is first as
        // rlArticleList and slot 10 second as flCenterVote.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (com.jalvilia.widget.MaxHeightRelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.drake.statelayout.StateLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // Runs after super has stored slot 0 in rootLayout, so the field is already set. Clears
        // the root's tag before setRootTag links this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones initial value; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is recognised, and a value under it must be a String or the cast throws.
        if (1 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable java.lang.String Message) {
        this.message = Message;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
