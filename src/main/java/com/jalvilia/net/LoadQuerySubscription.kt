/*
 * Runs fetchQuerySubscription on the IO dispatcher and hands its possibly null result to an
 * optional callback.
 */
package com.jalvilia.net

import com.jalvilia.net.request.QuerySubscriptionReq
import com.jalvilia.net.response.BuyPointResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadQuerySubscription(req: QuerySubscriptionReq, callback: J2KCallBackWithT<BuyPointResponse?>?) {
    val result = withContext(Dispatchers.IO) {
        fetchQuerySubscription(req)
    }
    // Runs after withContext returns, on the caller's context; a null callback drops the result.
    callback?.backT(result)
}
