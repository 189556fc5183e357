package com.jalvilia.util

/**
 * Drops repeated taps: a tap counts as fast when the last accepted tap on the same view id (or,
 * without an id, on any view) came less than the interval before it.
 */
object ClickUtil2 {
    private const val MIN_INTERVAL = 1000L
    private const val NO_ID = -1
    private val lastClicks = HashMap<Int, Long>()

    @JvmStatic
    fun isFastClick(): Boolean = isFastClickWithin(NO_ID, MIN_INTERVAL)

    @JvmStatic
    fun isFastClick(viewId: Int): Boolean = isFastClickWithin(viewId, MIN_INTERVAL)

    @JvmStatic
    fun isFastClickWithin(viewId: Int, intervalMs: Long): Boolean {
        val now = System.currentTimeMillis()
        val last = lastClicks[viewId]
        if (last != null && now - last < intervalMs) return true
        lastClicks[viewId] = now
        return false
    }
}
