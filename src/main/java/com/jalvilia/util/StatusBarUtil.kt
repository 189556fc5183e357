package com.jalvilia.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import com.blankj.utilcode.util.BarUtils

/**
 * Status bar for the full-screen players: the page is drawn under a see-through status bar.
 */
object StatusBarUtil {

    /**
     * Lays the content under the status bar, tinted black at [statusBarAlpha] (0 = fully clear),
     * and moves [needOffsetView] down by the status bar height so it is not covered.
     */
    @JvmStatic
    fun setTranslucentForView(activity: Activity, statusBarAlpha: Int, needOffsetView: View?) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.argb(statusBarAlpha, 0, 0, 0)
        val params = needOffsetView?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin += BarUtils.getStatusBarHeight()
        needOffsetView.layoutParams = params
    }
}
