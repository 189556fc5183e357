/*
 * Lets touches pass to its children, but while locked it takes over a move gesture once the finger
 * moves up more than 10 px between two consecutive events.
 */
package com.jalvilia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class LockableViewPager2Overlay(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var mLastXIntercept = 0
    private var mLastYIntercept = 0
    private var isLocked = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val x = e.x.toInt()
        val y = e.y.toInt()
        var isIntercepted = false
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                isIntercepted = false
            }
            MotionEvent.ACTION_MOVE -> {
                isIntercepted = if (isLocked){
                    // While locked, intercept upward swipes of more than 10px
                    val deltaY = y - mLastYIntercept
                    // deltaY is measured from the previous event, not from the down position, so a
                    // slow drag whose steps each stay within 10 px is left to the children.
                    deltaY < -10
                }else false
            }
            MotionEvent.ACTION_UP -> {
                isIntercepted = false
            }
        }
        mLastXIntercept = x
        mLastYIntercept = y
        return isIntercepted
    }

    fun updateLockedState(locked: Boolean){
        this.isLocked = locked
    }

}
