/*
 * Detects three gestures over this layout and reports each to the registered Callback: a long
 * press held for the system long-press timeout, a leftward swipe and an upward swipe.
 * dispatchTouchEvent records the down point and schedules the longPress runnable. Move events
 * compare horizontal and vertical travel against the touch slop. Up and cancel reset the state and
 * unschedule the runnable. Because onTouchEvent always returns true, the layout claims the gesture
 * even when no child handles the down event.
 */
package com.jalvilia.page.recommend.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout

class GuideRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f
    private val mHandler = Handler()
    private var mIsLongPress: Boolean = false
    private val LONG_PRESS_TIMEOUT: Int = ViewConfiguration.getLongPressTimeout()
    private var callback: Callback? = null

    /**
     * True until a swipe has been reported in the current gesture, and reset on up and cancel. It
     * limits each gesture to one swipe callback and suppresses the long-press callback after a
     * swipe.
     */
    private var action = true

    interface Callback {
        fun longPress()
        fun scrollLeft()
        fun scrollTop()
    }

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // The flag lets the delayed runnable fire; up and cancel clear it and remove the
                // pending post.
                mIsLongPress = true;
                mHandler.postDelayed(longPress, LONG_PRESS_TIMEOUT.toLong())
            }

            MotionEvent.ACTION_UP -> {
                action = true
                mIsLongPress = false;
                mHandler.removeCallbacks(longPress)
            }

            MotionEvent.ACTION_MOVE -> {
                val swipe_x = ev.x
                val swipe_y = ev.y
                val abs_X = Math.abs(swipe_x - startX)
                val abs_Y = Math.abs(swipe_y - startY)
                // Left swipe: horizontal travel must exceed vertical travel by more than
                // touchSlop, and x must have decreased. For example, with a slop of 16, a move
                // from (100,100) to (60,105) gives 40 - 5 = 35 > 16.
                if ((abs_X - abs_Y > touchSlop) && (swipe_x - startX < 0)) {
                    //直观上向左滑动
                    if (action) callback?.scrollLeft()
                    action = false
                    // Returning true consumes the move, so children do not receive it while a
                    // swipe is recognised.
                    return true
                }

                // Mirror of the left-swipe test on the vertical axis, with y decreasing.
                if ((abs_Y - abs_X > touchSlop) && (swipe_y - startY < 0)) {
                    //直观上向上滑动
                    if (action) callback?.scrollTop()
                    action = false
                    return true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                action = true
                mIsLongPress = false;
                mHandler.removeCallbacks(longPress)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Runs on mHandler after LONG_PRESS_TIMEOUT, unless it was removed first.
     */
    private val longPress = Runnable {
        GuideRelativeLayout.notifyLongPress(this@GuideRelativeLayout)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    companion object {
        /**
         * Reports only if no up or cancel has cleared the flag and no swipe was reported. Clearing
         * the flag first makes the report one-shot per press.
         */
        private fun notifyLongPress(layout: GuideRelativeLayout) {
            if (layout.mIsLongPress) {
                layout.mIsLongPress = false
                if (layout.action) {
                    layout.callback?.longPress()
                }
            }
        }
    }
}
