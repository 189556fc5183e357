package com.jalvilia

import androidx.lifecycle.Observer
import com.example.mvvm.base.BaseActivity

/**
 * Bus observers that AppActivityPlus registers on every BaseActivity.
 */

/** Opens the deep link waiting in App.uri from this activity. */
class OpenVodByUriObserver(private val activity: BaseActivity<*>, private val app: App) : Observer<Any> {
    override fun onChanged(value: Any) {
        app.openVodByUri(activity)
    }
}

/** Asks the app for a trial coupon on behalf of this activity. */
class TryCouponObserver(private val activity: BaseActivity<*>, private val app: App) : Observer<Any> {
    override fun onChanged(value: Any) {
        app.requestTryCoupon(activity)
    }
}

/** A finished login takes down the loading dialog the activity showed while it ran. */
class LoginSuccessObserver(private val activity: BaseActivity<*>) : Observer<Any> {
    override fun onChanged(value: Any) {
        activity.dismissLoading()
    }
}
