/*
 * Fetches buy-point data on the IO dispatcher.
 */
package com.jalvilia.net

import com.jalvilia.net.response.BuyPointResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadBuyPointData(callback: J2KCallBackWithT<BuyPointResponse>, participate : String) {
    val bean = withContext(Dispatchers.IO) {
        fetchBuyPointDataBean(participate)
    }
    // The callback is required here and runs on the caller's context once the fetch returns.
    callback.backT(bean)
}
