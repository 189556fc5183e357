/*
 * Concrete binding for activity_book_detail. A static table assigns each of 49 view ids a slot
 * from 1 to 49, and mapBindings fills a 50-slot array from the inflated tree. The constructor
 * casts each slot into the matching field of ActivityBookDetailBinding, and slot 0, the root,
 * becomes rlContent rather than a separate field. After storing the views, the constructor tags
 * the root and calls invalidateAll, which marks the binding dirty and requests a rebind.
 * executeBindings then only clears mDirtyFlags, and setBookTitle stores the string without
 * touching any view.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvilia.storyon.R;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are slot indexes into the bindings array; index 0 is kept for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot decides which bindings index the constructor reads; for example, svDpContent
        // in slot 1 is cast to NestedScrollView and becomes the svDpContent field.
        sViewsWithIds.put(R.id.svDpContent, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.iv_bookphoto, 4);
        sViewsWithIds.put(R.id.tv_bookname, 5);
        sViewsWithIds.put(R.id.rl_more, 6);
        sViewsWithIds.put(R.id.tv_bookauthor, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.tv_bookstatus, 9);
        sViewsWithIds.put(R.id.tv_bookwordsnum, 10);
        sViewsWithIds.put(R.id.rl_reward, 11);
        sViewsWithIds.put(R.id.iv_reward, 12);
        sViewsWithIds.put(R.id.tv_give_reward, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.tv_price2, 16);
        sViewsWithIds.put(R.id.tv_point_empty, 17);
        sViewsWithIds.put(R.id.tv_point, 18);
        sViewsWithIds.put(R.id.tv_point_fen, 19);
        sViewsWithIds.put(R.id.star_bar, 20);
        sViewsWithIds.put(R.id.tv_point_number, 21);
        sViewsWithIds.put(R.id.tv_comment_state, 22);
        sViewsWithIds.put(R.id.tv_name, 23);
        sViewsWithIds.put(R.id.outTagView, 24);
        sViewsWithIds.put(R.id.tv_description, 25);
        sViewsWithIds.put(R.id.ll_novelmenu, 26);
        sViewsWithIds.put(R.id.tvnewchaper, 27);
        sViewsWithIds.put(R.id.ll_shuping, 28);
        sViewsWithIds.put(R.id.ll_toShuping, 29);
        sViewsWithIds.put(R.id.tv_shupingCounter, 30);
        sViewsWithIds.put(R.id.rv_shuping, 31);
        sViewsWithIds.put(R.id.exposureLayout, 32);
        sViewsWithIds.put(R.id.ll_guess_u_like, 33);
        sViewsWithIds.put(R.id.rv_guess_u_like, 34);
        sViewsWithIds.put(R.id.rl_title, 35);
        sViewsWithIds.put(R.id.ll_back, 36);
        sViewsWithIds.put(R.id.iv_back, 37);
        sViewsWithIds.put(R.id.tv_title, 38);
        sViewsWithIds.put(R.id.ll_download_top, 39);
        sViewsWithIds.put(R.id.iv_download_bt, 40);
        sViewsWithIds.put(R.id.ll_share, 41);
        sViewsWithIds.put(R.id.iv_share, 42);
        sViewsWithIds.put(R.id.ll_more, 43);
        sViewsWithIds.put(R.id.iv_top_more, 44);
        sViewsWithIds.put(R.id.ll_bottom, 45);
        sViewsWithIds.put(R.id.llDpAddBookShelf, 46);
        sViewsWithIds.put(R.id.tvDpAddBookShelf, 47);
        sViewsWithIds.put(R.id.llread, 48);
        // This is the highest slot, 49, which is why mapBindings is asked for 50 slots.
        sViewsWithIds.put(R.id.tv_read, 49);
    }

    public ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 50 is the root in slot 0 plus slots 1 to 49; a new id given slot 50 needs this raised to
        // 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    public ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's class in the layout and the parameter position in
        // the superclass constructor. For example, slot 49 (tv_read) is cast to TextView and lands
        // in tvRead. A mismatched class throws ClassCastException during construction, and the 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.ExposureLayout) bindings[32]
            , (android.widget.ImageView) bindings[37]
            , (com.jalvilia.widget.ResizableImageView) bindings[3]
            , (com.jalvilia.widget.RoundImageView) bindings[4]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[48]
            , (com.jalvilia.widget.InnerTag) bindings[24]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.xl.ratingbar.MyRatingBar) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (com.jalvilia.widget.expandText.ExpandTextView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            );
        // rlContent holds slot 0, the root; its tag is cleared before setRootTag associates this
        // binding with root.
        this.rlContent.setTag(null);
        setRootTag(root);
        // After super returned, the field initializers set mDirtyFlags to all ones; invalidateAll
        // then replaces that value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under this object's lock, the same lock that hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit: it returns true right after construction (0x2) and false once
            // executeBindings has set 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the binding variable id of the title
        if (1 == variableId) {
            // Non-String values throw ClassCastException here; null is stored as it is.
            setBookTitle((java.lang.String) variable);
        }
        else {
            // Ids other than 1 are refused with false, not an exception.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookTitle(java.lang.String BookTitle) {
        // Stores the title only; mDirtyFlags is unchanged and no rebind is requested.
        this.mBookTitle = BookTitle;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable fields were registered, since the local field count is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
