/*
 * Binds a WordCard to the unopened-card record layout: the background of backgroundLayout is
 * chosen from the card's giftStatus, and the card is handed to BindingHelper.setGiftName for the
 * gift-name text. setCard and invalidateAll mark dirty bits under a lock and request a rebind;
 * executeBindings takes and clears those bits, then applies both views whenever bit 0x1 or 0x2 was
 * set. No fields are observed, so updates arrive only through setCard, setVariable or
 * invalidateAll.
 */
package com.jalvilia.storyon.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvilia.net.response.WordCard;
import com.jalvilia.storyon.R;
import com.jalvilia.util.databinding.BindingHelper;

public class ItemCollectCardRecordNoOpenBindingImpl extends ItemCollectCardRecordNoOpenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no ID map, the three views come from the layout's own tags: index 0
        // is firstLayout, 1 the background layout, 2 the gift-name text.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCollectCardRecordNoOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemCollectCardRecordNoOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.firstLayout.setTag(null);
        this.backgroundLayout.setTag(null);
        this.giftNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 is replaced; the 0x3 test in
                // executeBindings treats both bits alike.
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
        // variable id 2 is the card
        if (2 == variableId) {
            setCard((WordCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable WordCard Card) {
        this.mCard = Card;
        synchronized(this) {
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
        synchronized(this) {
            // Taking and clearing under the lock means a setCard during this pass sets a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordCard card = mCard;
        int androidxDatabindingViewDataBindingSafeUnboxCardGiftStatus = 0;
        boolean cardGiftStatusGiftsBoolean = false;
        Drawable cardGiftStatusGiftsInt0MboundView0AndroidDrawableBgCardNoOpenMboundView0AndroidDrawableBgCardGrey = null;

        // Example: giftStatus 0, or a null card, gives bg_card_grey; giftStatus 1 or any other
        // value gives bg_card_no_open, loaded with the background layout's context.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null card leaves giftStatus at 0, so it takes the same branch as a card whose
            // giftStatus is 0.
            if (card != null) {
                androidxDatabindingViewDataBindingSafeUnboxCardGiftStatus = card.giftStatus;
            }

            // card.giftStatus == 0
            cardGiftStatusGiftsBoolean = (androidxDatabindingViewDataBindingSafeUnboxCardGiftStatus) == (0);

            if((dirtyFlags & 0x3L) != 0) {
                if(cardGiftStatusGiftsBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // card.giftStatus == 0 ? bg_card_grey : bg_card_no_open
                cardGiftStatusGiftsInt0MboundView0AndroidDrawableBgCardNoOpenMboundView0AndroidDrawableBgCardGrey = AppCompatResources.getDrawable(backgroundLayout.getContext(), cardGiftStatusGiftsBoolean ? R.drawable.bg_card_grey : R.drawable.bg_card_no_open);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either dirty bit, so invalidateAll re-applies the background and gift name
            // even when the card has not changed; setGiftName receives the card as is, possibly
            // null.
            ViewBindingAdapter.setBackground(this.backgroundLayout, cardGiftStatusGiftsInt0MboundView0AndroidDrawableBgCardNoOpenMboundView0AndroidDrawableBgCardGrey);
            BindingHelper.setGiftName(this.giftNameText, card);
        }
    }
    /**
     * Starts with all bits set; the field initializer runs before the constructor body, whose
     * invalidateAll then overwrites it with 0x2 before any binding pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
