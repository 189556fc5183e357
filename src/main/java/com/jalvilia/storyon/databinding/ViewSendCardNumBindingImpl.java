/*
 * Concrete binding for view_send_card_num that copies header.getCardSend() into sendCardNumView.
 * The constructor maps the root and the TextView, clears their tags and calls invalidateAll.
 * setHeader sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags, each followed by a rebind
 * request. executeBindings takes and clears the flags under the lock, then updates the text if
 * either bit was set.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSendCardNumBindingImpl extends ViewSendCardNumBinding {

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

    public ViewSendCardNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with the root at index 0 and the TextView at index
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ViewSendCardNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags have served their purpose in mapping and are removed.
        this.sendCardNumView.setTag(null);

        setRootTag(root);
        // Ensures the first executeBindings writes the text even before a header exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 is sufficient, since that bit alone passes the 0x3
                // mask in executeBindings.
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
        // Only variable id 2 is accepted, the same id setHeader passes to notifyPropertyChanged;
        // other ids return false, and a value of the wrong type fails the cast.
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
            // OR-ing preserves a pending invalidation bit.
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
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setHeader during the update sets a
        // new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerCardSend = null;
        com.jalvilia.page.wordCollectTask.record.CardRecordFragment.Header header = mHeader;

        // For example, flags of 0x2 after construction or 0x1 after setHeader both pass the mask;
        // with a null header, sendCardNumView receives null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (header != null) {
                    // read header.cardSend
                    headerCardSend = header.getCardSend();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCardNumView, headerCardSend);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/
}
