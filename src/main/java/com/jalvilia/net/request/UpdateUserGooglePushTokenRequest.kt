/*
 * Sends the push token update on the IO dispatcher, discards its response data and swallows any
 * exception, so the caller gets no result.
 */
package com.jalvilia.net.request

import com.jalvilia.net.ApiEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun updateUserGooglePushTokenRequest(
   request: UpdateUserGooglePushTokenReq
) {
    var res: String? = null
    withContext(Dispatchers.IO) {
        try {
            val result = ApiEngine.apiService.updateUserGooglePushToken(request)
            result.getResponseData()
            // This line is reached only if both calls above return without throwing.
            res = ""
        } catch (e: Exception) {
            // any failure leaves the result null
        }
    }
}
