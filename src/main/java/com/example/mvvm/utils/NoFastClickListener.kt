/*
 * Throttles clicks: onClick forwards to onNoFastClickLister only when more than 1000 ms have
 * passed since the last forwarded click.
 */
package com.example.mvvm.utils

import android.view.View
import java.util.Calendar

/**
 * 防止双击事件
 */

abstract class NoFastClickListener : View.OnClickListener {

    private val MIN_CLICK_TIME = 1000
    var lastClickTime: Long = 0

    abstract fun onNoFastClickLister(v: View)

    override fun onClick(v: View) {
        val currentTime = Calendar.getInstance().timeInMillis
        // Strict greater-than, so a click exactly 1000 ms later is dropped.
        if (currentTime - lastClickTime > MIN_CLICK_TIME) {
            lastClickTime = currentTime
            onNoFastClickLister(v)
        }
    }
}
