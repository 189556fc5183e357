/*
 * An image view that holds its own repeating float animation and its bubble data, so that
 * BubbleView's tap handler and removal code can reach both from the view alone.
 */
package com.jalvilia.widget

import android.animation.AnimatorSet
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.jalvilia.net.response.BubbleListItem

class BubbleImageView(context: Context) : AppCompatImageView(context) {

    var mAnimatorSet: AnimatorSet? = null

    fun setAnimator(animatorSet: AnimatorSet) {
        this.mAnimatorSet = animatorSet
    }

    var mBubbleItem: BubbleListItem? = null

    fun setDate(bubbleItem: BubbleListItem){
        this.mBubbleItem = bubbleItem
    }
}
