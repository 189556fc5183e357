package com.jalvilia.util

import android.content.Context

/** Corner radii for Glide's RoundedCorners, which needs a radius of at least one pixel. */
object RoundCornerUtil {
    @JvmStatic
    fun dp2px(context: Context, dpValue: Float): Int =
        maxOf(1, (dpValue * context.resources.displayMetrics.density + 0.5f).toInt())

    @JvmStatic
    fun dp2px(context: Context, dpValue: Int): Int = dp2px(context, dpValue.toFloat())

    /** A radius already given in pixels (a dimension resource), kept at least one pixel. */
    @JvmStatic
    fun getCornerRadius(context: Context, px: Int): Int = maxOf(1, px)

    @JvmStatic
    fun convertSize(context: Context, px: Int): Int = getCornerRadius(context, px)
}
