package com.example.mvvm.base

/**
 * Holds the app-wide ActivityPlusListener that a BaseActivity uses when it has none of its own.
 */
object ActivityPlusUtil {
    private var listener: ActivityPlusListener? = null

    val activityPlusListener: ActivityPlusListener?
        get() = listener

    fun setActivityPlusListener(activityPlusListener: ActivityPlusListener?) {
        listener = activityPlusListener
    }
}
