/*
 * Wraps the participate string in a BuyPointDataReq and calls the buy-point endpoint.
 */
package com.jalvilia.net

import com.jalvilia.net.request.BuyPointDataReq
import com.jalvilia.net.response.BuyPointResponse

suspend fun fetchBuyPointDataBean(participate: String): BuyPointResponse? {
    try {
        val f = ApiEngine.apiService.getBuyPointData(
            BuyPointDataReq(participate)
        )
        return f.getResponseData()
    } catch (e: Exception) {
        // Any exception from the call or from unwrapping becomes null.
        return null
    }
}
