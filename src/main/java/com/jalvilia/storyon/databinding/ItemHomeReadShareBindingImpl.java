/*
 * Binds a GetNovelShareUrlResp.Origin to the share item. setOrigin stores the value, sets dirty
 * bit 0x1 and asks for a rebind; executeBindings later copies originCode into the image and
 * originName into the name text. invalidateAll sets bit 0x2 instead, forcing the same writes with
 * whatever mOrigin holds. The dirty flags are shared state guarded by this object's lock, and
 * executeBindings reads and clears them in one step.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHomeReadShareBindingImpl extends ItemHomeReadShareBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: all three views carry binding tags, so mapBindings places them by tag
        // index.
        sViewsWithIds = null;
    }

    public ItemHomeReadShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the row root, 1 the image, 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemHomeReadShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears each mapped view's binding tag once the fields hold the views.
        this.shareImage.setTag(null);
        this.shareLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write both views even before any Origin is set.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setOrigin; any other id returns false and
        // the value is ignored.
        if (2 == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setOrigin((com.jalvilia.net.response.GetNovelShareUrlResp.Origin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrigin(@Nullable com.jalvilia.net.response.GetNovelShareUrlResp.Origin Origin) {
        this.mOrigin = Origin;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of property 2 before the rebind is scheduled.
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
        synchronized(this) {
            // Copy then clear under the lock; a setOrigin after this point sets a fresh bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvilia.net.response.GetNovelShareUrlResp.Origin origin = mOrigin;
        java.lang.String nameTextOriginName = null;
        java.lang.String shareImageOriginOriginCode = null;

        // Mask 0x3 covers both bits: flags 0x2 from invalidateAll with mOrigin null still enters,
        // leaving both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null origin does not skip the writes; the image and the text are then given
                // null.
                if (origin != null) {
                    // read origin.originName
                    nameTextOriginName = origin.originName;
                    // read origin.originCode
                    shareImageOriginOriginCode = origin.originCode;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask as above, so the views are written exactly when the values were read.
            com.jalvilia.util.databinding.BindingHelper.loadImage(this.shareImage, shareImageOriginOriginCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextOriginName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): origin
        flag 1 (0x2L): null
    flag mapping end*/
}
