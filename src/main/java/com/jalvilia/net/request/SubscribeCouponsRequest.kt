/*
 * Calls the subscribeCoupons endpoint on the IO dispatcher and passes its response data, or null
 * if any exception was thrown, to the optional callback.
 */
package com.jalvilia.net.request

import com.jalvilia.net.request.SubscribeCouponsReq
import com.jalvilia.net.response.SubscribeCouponsResp
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.J2KCallBackWithT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun subscribeCouponsRequest(
    request: SubscribeCouponsReq,
    callback: J2KCallBackWithT<SubscribeCouponsResp?>?
) {
    var res: SubscribeCouponsResp? = null
    withContext(Dispatchers.IO) {
        try {
            val result = ApiEngine.apiService.subscribeCoupons(request)
            res = result.getResponseData()
        } catch (e: Exception) {
            // any failure leaves the result null
        }
    }
    // If the callback is null, the request has still been sent, but its result is dropped.
    callback?.backT(res)
}
