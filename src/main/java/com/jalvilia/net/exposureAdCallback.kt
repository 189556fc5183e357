/*
 * Runs the exposure report on the IO dispatcher, then hands its result, possibly null, to the
 * callback.
 */
package com.jalvilia.net

import com.jalvilia.net.request.AdEventRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 广告展示上报接口 Exposure
 */
suspend fun exposureAdCallback(callback: J2KCallBack?,req: AdEventRequest) {
    val adBean = withContext(Dispatchers.IO) {
        exposureAdBean(req)
    }
    callback?.backT(adBean)
}
