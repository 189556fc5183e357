/*
 * The item animator holds no state. The bookkeeping methods can stay empty because every animate
 * method finishes its holders before returning, so none are ever queued.
 */
package com.jalvilia.util

import androidx.recyclerview.widget.RecyclerView

/**
 * Turns off item animations. Every animate method reports its holders finished at once and returns
 * false, so no pending animations are queued and views take their final place at once.
 */
class EmptyRVAnimator: RecyclerView.ItemAnimator() {
    /**
     * Nothing is ever pending, since every animate method returns false.
     */
    override fun runPendingAnimations() {
    }

    /**
     * Always false, so RecyclerView never waits for this animator.
     */
    override fun isRunning(): Boolean {
        return false
    }

    override fun endAnimations() {
    }

    override fun animateDisappearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo?
    ): Boolean {
        dispatchAnimationFinished(viewHolder)
        return false
    }

    override fun animateAppearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo?,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        dispatchAnimationFinished(viewHolder)
        return false
    }

    override fun animatePersistence(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        dispatchAnimationFinished(viewHolder)
        return false
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        dispatchAnimationFinished(oldHolder)
        // The identity check stops a holder that is reused for its own change from being reported
        // finished twice.
        if (newHolder !== oldHolder) dispatchAnimationFinished(newHolder)
        return false
    }

    /**
     * Nothing is in flight, so there is nothing to stop.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
    }
}
