package com.example.mvvm.base

/**
 * Hooks a BaseActivity calls from its lifecycle, so the app can add work to every activity.
 */
interface ActivityPlusListener {
    fun observeExtraKey(activity: BaseActivity<*>)
    fun createExtra(activity: BaseActivity<*>)
    fun resumeExtra(activity: BaseActivity<*>)
    fun pauseExtra(activity: BaseActivity<*>)
    fun destroyExtra(activity: BaseActivity<*>)
}
