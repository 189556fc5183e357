/*
 * Concrete binding for view_receive_card that copies header.getCardReceived() into
 * cardReceivedView and header.getCardSend() into cardSendView. The constructor maps the three
 * views, clears their tags and calls invalidateAll. setHeader and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock before it updates the views; bit 0x1 marks a header change and bit 0x2 a full
 * invalidation.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewReceiveCardBindingImpl extends ViewReceiveCardBinding {

    /**
     * Both are passed to mapBindings; null means there are no included layouts and no extra
     * id-only views to collect.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ViewReceiveCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: index 0 is the root, and indexes 1 and 2 are the
        // two TextViews, in the order the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewReceiveCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These tags were only needed to map the views, so they are cleared once the views are
        // stored.
        this.mboundView0.setTag(null);
        this.cardReceivedView.setTag(null);
        this.cardSendView.setTag(null);

        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes both texts even before any
        // header is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x2 alone already passes
                // the 0x3 mask in executeBindings.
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
        // 2 is the only variable id accepted, the same id setHeader reports through
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (2 == variableId) {
            setHeader((com.jalvilia.page.wordCollectTask.record.CardRecordFragment.Header) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeader(@Nullable com.jalvilia.page.wordCollectTask.record.CardRecordFragment.Header Header) {
        this.mHeader = Header;
        synchronized(this) {
            // OR-ing keeps any pending invalidation bit while adding the header bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and reset under the lock, so a setHeader that arrives during the view
        // updates sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerCardSend = null;
        java.lang.String headerCardReceived = null;
        com.jalvilia.page.wordCollectTask.record.CardRecordFragment.Header header = mHeader;

        // The 0x3 mask covers both bits: after the constructor the flags are 0x2, and after
        // setHeader they are 0x1 or 0x3, so every case passes. With a null header, both strings
        // stay null and the views receive null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (header != null) {
                    // read header.cardSend
                    headerCardSend = header.getCardSend();
                    // read header.cardReceived
                    headerCardReceived = header.getCardReceived();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardReceivedView, headerCardReceived);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSendView, headerCardSend);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
