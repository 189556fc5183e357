/*
 * Binds a WordCard to item_collect_card_record_layout, whose left container includes two child
 * bindings, one for the opened card and one for the unopened card. setCard stores the card, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 and also invalidates both
 * children. executeBindings then shows the open child only when the card's mIsShowBack is set, the
 * no-open child otherwise, and the right container only when giftStatus is 0, passing the card to
 * both children before running their pending bindings.
 */
package com.jalvilia.storyon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvilia.net.response.WordCard;
import com.jalvilia.storyon.R;

public class ItemCollectCardRecordLayoutBindingImpl extends ItemCollectCardRecordLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots: 0 the left container, 1 the right container, 2 and 3 the included open
        // and no-open layouts placed inside slot 0, and 4 the button found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_collect_card_record_open", "item_collect_card_record_no_open"},
            new int[] {2, 3},
            new int[] {R.layout.item_collect_card_record_open,
                R.layout.item_collect_card_record_no_open});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_open_all, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, which still
     * satisfies the 0x3 mask on the first pass.
     */
    public long dirtyFlags = -1L;
    public final ItemCollectCardRecordOpenBinding openBinding;
    public final ItemCollectCardRecordNoOpenBinding noOpenBinding;

    public ItemCollectCardRecordLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCollectCardRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (FrameLayout) bindings[0]
            , (FrameLayout) bindings[1]
            );
        // Clears the view tags left from mapping the layout so they are not left on the
        // containers.
        this.leftContainer.setTag(null);
        this.openBinding = (ItemCollectCardRecordOpenBinding) bindings[2];
        setContainedBinding(this.openBinding);
        this.noOpenBinding = (ItemCollectCardRecordNoOpenBinding) bindings[3];
        setContainedBinding(this.noOpenBinding);
        this.rightContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies card-derived visibility even while
        // mCard is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 is replaced by 0x2, which the 0x3 mask in
                // executeBindings treats the same.
                dirtyFlags = 0x2L;
        }
        openBinding.invalidateAll();
        noOpenBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, since executeBindings runs both
        // children.
        if (openBinding.hasPendingBindings()) {
            return true;
        }
        if (noOpenBinding.hasPendingBindings()) {
            return true;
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
            // Any other variable ID is left unhandled and reported as false without touching
            // state.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable WordCard Card) {
        this.mCard = Card;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Property ID 2 matches the variable ID checked in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included bindings use the same lifecycle owner as this one.
        openBinding.setLifecycleOwner(lifecycleOwner);
        noOpenBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no change to act
        // on.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setCard arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WordCard card = mCard;
        int androidxDatabindingViewDataBindingSafeUnboxCardGiftStatus = 0;
        boolean cardMIsShowBack = false;
        boolean cardGiftStatusGiftsBoolean = false;
        boolean notCardMIsShowBack = false;

        // Example: with a null card, giftStatus stays 0 and mIsShowBack false, so the right
        // container is shown, the open child hidden and the no-open child shown.
        if ((dirtyFlags & 0x3L) != 0) {

            if (card != null) {
                androidxDatabindingViewDataBindingSafeUnboxCardGiftStatus = card.giftStatus;
                cardMIsShowBack = card.mIsShowBack;
            }

            // card.giftStatus == 0
            cardGiftStatusGiftsBoolean = (androidxDatabindingViewDataBindingSafeUnboxCardGiftStatus) == (0);
            // !card.mIsShowBack
            notCardMIsShowBack = !cardMIsShowBack;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the child roots change visibility; each child still receives the card, so its
            // views stay current while hidden.
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.openBinding.getRoot(), cardMIsShowBack);
            this.openBinding.setCard(card);
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.noOpenBinding.getRoot(), notCardMIsShowBack);
            this.noOpenBinding.setCard(card);
            com.jalvilia.util.databinding.DataBindingComponent.setVisibleOrGone(this.rightContainer, cardGiftStatusGiftsBoolean);
        }
        // Runs after the setCard calls above so both children bind the card just passed to them
        // within the same pass.
        executeBindingsOn(openBinding);
        executeBindingsOn(noOpenBinding);
    }
}
