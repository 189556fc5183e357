/*
 * Implements the novel-comment binding. A static table maps each child view id to a slot index,
 * and the first constructor has ViewDataBinding.mapBindings fill a 24-slot array from the inflated
 * root. The second constructor passes those slots to the parent in its field order. A dirty-flag
 * field, guarded by synchronizing on the binding, records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. setComment only
 * stores the item, and executeBindings writes nothing to the views.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class ItemMyNovelCommentLayoutBindingImpl extends ItemMyNovelCommentLayoutBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so child slots run from 1 to 23. That makes the 24 slots
        // requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_comment, 1);
        sViewsWithIds.put(R.id.ll_comment_top, 2);
        sViewsWithIds.put(R.id.civ_comment_pic, 3);
        sViewsWithIds.put(R.id.tv_comment_nikename, 4);
        sViewsWithIds.put(R.id.star_bar, 5);
        sViewsWithIds.put(R.id.tv_comment_praise_count, 6);
        sViewsWithIds.put(R.id.ll_give_a_like, 7);
        sViewsWithIds.put(R.id.iv_comment_praise, 8);
        sViewsWithIds.put(R.id.tv_goodCount, 9);
        sViewsWithIds.put(R.id.tv_comment_content, 10);
        sViewsWithIds.put(R.id.rl_author_reply, 11);
        sViewsWithIds.put(R.id.ll_author_comment_top, 12);
        sViewsWithIds.put(R.id.civ_author_pic, 13);
        sViewsWithIds.put(R.id.tv_author_penname, 14);
        sViewsWithIds.put(R.id.tv_author_edit_time, 15);
        sViewsWithIds.put(R.id.tv_author_reply_sign, 16);
        sViewsWithIds.put(R.id.tv_author_reply_content, 17);
        sViewsWithIds.put(R.id.ll_book_info, 18);
        sViewsWithIds.put(R.id.iv_book, 19);
        sViewsWithIds.put(R.id.tv_novelName, 20);
        sViewsWithIds.put(R.id.tv_comment_time, 21);
        sViewsWithIds.put(R.id.iv_comment_report_or_delete, 22);
        sViewsWithIds.put(R.id.v_comment_bottom_line, 23);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemMyNovelCommentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and places each view whose id appears in sViewsWithIds at
        // its slot. The indexes cast in the next constructor must match this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemMyNovelCommentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, no observable object is tracked, which fits onFieldChange always
        // returning false. Slot 13, filled from civ_author_pic, becomes authorPicImage.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.CircleImageView) bindings[13]
            , (com.jalvilia.widget.CircleImageView) bindings[3]
            , (com.jalvilia.widget.RoundImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.xl.ratingbar.MyRatingBar) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout gave the root before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by a single
                // bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value set before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only variable id accepted; any other id returns false so the caller can tell it
        // was ignored. The cast throws ClassCastException if the value for id 2 is not a
        // MyNovelComment.
        if (2 == variableId) {
            setComment((com.jalvilia.page.myComment.entity.MyNovelComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.jalvilia.page.myComment.entity.MyNovelComment Comment) {
        // Only stores the reference; it neither sets a dirty bit nor requests a rebind.
        this.mComment = Comment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
