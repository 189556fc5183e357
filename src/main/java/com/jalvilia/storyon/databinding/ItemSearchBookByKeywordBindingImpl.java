/*
 * Implements the search-result row binding. It maps the inflated views into an array once, then
 * keeps a bitmask of pending changes so that only executeBindings touches the UI. setSearchItem
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the same lock and, if either bit was set, loads the item's cover into the book
 * cover image. The cover is the only value bound from the item; every other field is a plain view
 * reference.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilia.page.search.entity.QuerySearchItemResp;
import com.jalvilia.storyon.R;

public class ItemSearchBookByKeywordBindingImpl extends ItemSearchBookByKeywordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view with an id to its slot in the 15-entry bindings array. Slots 0 and 1, the
        // root and the cover image, are not listed here and are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_short_bg, 2);
        sViewsWithIds.put(R.id.ll_short_bg, 3);
        sViewsWithIds.put(R.id.tv_video_count, 4);
        sViewsWithIds.put(R.id.ll_auther, 5);
        sViewsWithIds.put(R.id.iv_author, 6);
        sViewsWithIds.put(R.id.tv_bookauthor, 7);
        sViewsWithIds.put(R.id.ll_tag, 8);
        sViewsWithIds.put(R.id.tv_state_serialization, 9);
        sViewsWithIds.put(R.id.tv_state_free, 10);
        sViewsWithIds.put(R.id.tv_state_end, 11);
        sViewsWithIds.put(R.id.tagView, 12);
        sViewsWithIds.put(R.id.tv_bookname, 13);
        sViewsWithIds.put(R.id.tv_bookdesc, 14);
    }

    public ItemSearchBookByKeywordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 15 slots, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemSearchBookByKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots go to fields by index: slot 1 becomes ivBookcover and slot 0, the root,
        // becomes llBook. The 0 before them is the observable field count, since this row observes
        // none.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.jalvilia.widget.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.jalvilia.widget.TagView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these two views. setRootTag then stores
        // this binding on the root so a later bind on the same view can find it.
        this.ivBookcover.setTag(null);
        this.llBook.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass loads the cover even if no item is ever set;
        // in that case loadImage gets a null cover.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x2. That
                // value still falls inside the 0x3 mask that executeBindings checks.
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
        // Variable id 2 holds the search item.
        if (2 == variableId) {
            setSearchItem((QuerySearchItemResp) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchItem(@Nullable QuerySearchItemResp SearchItem) {
        this.mSearchItem = SearchItem;
        synchronized(this) {
            // ORs in bit 0x1 and keeps the other pending bits, so a set before the first pass
            // still leaves 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under property id 2, the same id setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter racing with this pass either lands
        // before the snapshot or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchItemCover = null;
        // Copying the field to a local keeps this pass on one item even if the field is replaced
        // midway.
        com.jalvilia.page.search.entity.QuerySearchItemResp searchItem = mSearchItem;

        // Example: after setSearchItem with no earlier pass, the flags are 0x2 | 0x1 = 0x3, and
        // 0x3 & 0x3 is nonzero, so the cover is read. With a null item, searchItemCover stays
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (searchItem != null) {
                    // read searchItem.cover
                    searchItemCover = searchItem.getCover();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalvilia.util.databinding.BindingHelper.loadImage(this.ivBookcover, searchItemCover);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchItem
        flag 1 (0x2L): null
    flag mapping end*/
}
