/*
 * Sends one subscription-switch request built from novelId and openStatus and returns the response
 * data untyped; any exception, from the call or the BaseResponse cast, yields null.
 */
package com.jalvilia.page.task.net

import com.jalvilia.net.ApiEngine
import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.net.request.SubscriptionSwitchReq

suspend fun openSubBean(novelId: String, openStatus: Int): Any? {
    return try {
        val data = SubscriptionSwitchReq(novelId, openStatus)
        (ApiEngine.apiService.subscriptionSwitch(data) as BaseResponse<*>).getResponseData()
    } catch (_: Exception) {
        null
    }
}
