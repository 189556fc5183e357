/*
 * Binds one WordCard to a collected-card list item. It shows the card's image, code, name and gift
 * name, picks a grey or open background from giftStatus, and shows the present label only when
 * giftStatus is non-zero. setCard and invalidateAll only record what changed in mDirtyFlags, under
 * a lock on this binding, and ask for a rebind. executeBindings later takes those flags, clears
 * them and writes every view whenever bit 0x1 or 0x2 was set.
 */
package com.jalvilia.storyon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvilia.storyon.R;

public class ItemCollectCardRecordOpenBindingImpl extends ItemCollectCardRecordOpenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the rl_my_card_book_img view slot 7 of the bindings array, so the constructor can
        // reach it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_my_card_book_img, 7);
    }

    public ItemCollectCardRecordOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 8 views into slots 0 to 7, and the next constructor casts them by
        // those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemCollectCardRecordOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout and slot 7 is the view mapped in the static block, so this
        // cast order must match that mapping.
        super(bindingComponent, root, 0
            , (com.jalvilia.widget.RoundImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each bound view's tag once it has been collected into the bindings array.
        this.roundImage.setTag(null);
        this.bookLayout.setTag(null);
        this.myCardBookLayout.setTag(null);
        this.cardNumText.setTag(null);
        this.giftNameText.setTag(null);
        this.openCardNameText.setTag(null);
        this.presentText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views, even if setCard is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 is dropped; that is harmless
                // because executeBindings treats 0x1 and 0x2 alike through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setCard or invalidateAll until executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 reaches setCard; any other id returns false so the caller knows it
        // was not accepted.
        if (2 == variableId) {
            setCard((com.jalvilia.net.response.WordCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable com.jalvilia.net.response.WordCard Card) {
        this.mCard = Card;
        synchronized(this) {
            // ORs the bit in so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags inside one lock, so a setCard that arrives during this
            // pass dirties the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = null;
        int giftStatus = 0;
        com.jalvilia.net.response.WordCard card = mCard;
        java.lang.String cardName = null;
        android.graphics.drawable.Drawable myCardBookLayoutBackground = null;
        java.lang.String cardCode = null;
        boolean showGiftPresent = false;
        boolean notGifted = false;
        int bgCardOpen = 0;
        int bgCardGrey = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null card, image, code and name stay null and giftStatus stays 0, which
                // gives the grey background and a hidden present label.
                if (card != null) {
                    cardCode = card.cardCode;
                    giftStatus = card.giftStatus;
                    cardName = card.cardName;
                    image = card.itemImage;
                }
                // giftStatus 0 uses the grey background and hides the present label
                notGifted = giftStatus == 0;
                showGiftPresent = giftStatus != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(notGifted) {
                        // These bits are set only in the local copy and select which drawable id
                        // is loaded; for example, giftStatus 3 gives notGifted false, bit 0x4 and
                        // bg_card_open.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            bgCardOpen = R.drawable.bg_card_open;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            bgCardGrey = R.drawable.bg_card_grey;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The ternary picks the id whose bit was just set, so the id left at 0 is never the
            // one passed.
            myCardBookLayoutBackground = ContextCompat.getDrawable(getRoot().getContext(), notGifted ? bgCardGrey : bgCardOpen);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalvilia.util.databinding.BindingHelper.loadImage(this.roundImage, image);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.myCardBookLayout, myCardBookLayoutBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumText, cardCode);
            // Gets the whole card, null included, rather than a single field.
            com.jalvilia.util.databinding.BindingHelper.setGiftName(this.giftNameText, card);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openCardNameText, cardName);
            // A gifted card makes presentText visible; giftStatus 0 makes it gone.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.presentText, showGiftPresent);
        }
    }
    // bit 0: card changed, bit 1: invalidate all, bits 2 and 3: open or grey background
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
