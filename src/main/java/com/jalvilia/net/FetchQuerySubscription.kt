/*
 * Asks the API service for subscription data and unwraps the response.
 */
package com.jalvilia.net

import com.jalvilia.net.request.QuerySubscriptionReq
import com.jalvilia.net.response.BuyPointResponse

suspend fun fetchQuerySubscription(req: QuerySubscriptionReq): BuyPointResponse? {
    return try {
        val baseResponse = ApiEngine.apiService.querySubscription(req)
        baseResponse.getResponseData()
    } catch (e: Exception) {
        // Any Exception from the call or the unwrapping yields null instead.
        null
    }
}
