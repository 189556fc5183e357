/*
 * Registers three LiveEventBus observers per activity, keyed by event name, each tied to that
 * activity's lifecycle through observe(activity, ...).
 */
package com.jalvilia

import com.example.mvvm.base.ActivityPlusImpl
import com.example.mvvm.base.BaseActivity
import com.jeremyliao.liveeventbus.LiveEventBus

class AppActivityPlus(private val app:App) : ActivityPlusImpl() {
    override fun observeExtraKey(activity: BaseActivity<*>) {
        LiveEventBus.get("open_vod_by_uri", Any::class.java)
            .observe(activity, OpenVodByUriObserver(activity,app))
        // Like the vod observer, this one also receives app; only the login observer is built
        // without it.
        LiveEventBus.get("Request_Try_Coupon", Any::class.java)
            .observe(activity, TryCouponObserver(activity,app))
        LiveEventBus.get("Login_Success", Any::class.java)
            .observe(activity, LoginSuccessObserver(activity))
    }
}
