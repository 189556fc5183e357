/*
 * Gives the listener's pause, create, observe, resume and destroy hooks empty bodies, so
 * subclasses override only the ones they need.
 */
package com.example.mvvm.base

/**
 * 空实现
 */
abstract class ActivityPlusImpl : ActivityPlusListener {

    override fun pauseExtra(activity: BaseActivity<*>) {

    }

    override fun createExtra(activity: BaseActivity<*>) {

    }

    override fun observeExtraKey(activity: BaseActivity<*>) {

    }


    override fun resumeExtra(activity: BaseActivity<*>) {

    }
    override fun destroyExtra(activity: BaseActivity<*>) {

    }

}
