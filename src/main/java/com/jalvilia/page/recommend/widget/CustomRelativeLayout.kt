/*
 * Handles touches before the children do: DOWN records the origin, MOVE classifies the drag
 * against the touch slop, and UP or CANCEL closes the sequence. The action flag carries that
 * classification from one step to the next.
 */
package com.jalvilia.page.recommend.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout

/**
 * Home feed card that reports the first left, up or down swipe of each touch sequence to its
 * callback. A recognised swipe is consumed; taps and small moves reach the children.
 */
class CustomRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f
    private var callback: Callback? = null

    private var action = true

    interface Callback {
        fun scrollLeft()
        fun scrollTop()
        fun scrollBottom()
    }

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The children saw the DOWN but not the consumed moves; turning the UP into a
                // CANCEL keeps them from treating it as a tap.
                if (!action) ev.action = MotionEvent.ACTION_CANCEL
                action = true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val absX = Math.abs(dx)
                val absY = Math.abs(dy)
                // Horizontal must beat vertical by more than the slop: with a slop of 8, dx -20
                // and dy 10 give 10 > 8, a left swipe; rightward drags pass to the children.
                if ((absX - absY > touchSlop) && dx < 0) {
                    //直观上向左滑动
                    if (action) callback?.scrollLeft()
                    action = false
                    return true
                }
                // Vertical must beat horizontal by more than the slop; a negative dy, a finger
                // moving up, calls scrollTop.
                if (absY - absX > touchSlop) {
                    if (action) {
                        if (dy < 0) callback?.scrollTop() else callback?.scrollBottom()
                    }
                    action = false
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }
}
