/*
 * Fetches task card content for a request the caller builds, on the IO dispatcher, and delivers
 * the unwrapped response to an optional callback.
 */
package com.jalvilia.net

import com.jalvilia.net.request.GetTaskCardContentReq
import com.jalvilia.net.response.GetTaskCardContentResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadTaskCardContent(
    callback: J2KCallBackWithT<GetTaskCardContentResp>?,
    req: GetTaskCardContentReq
) {
    // Any failure while requesting is passed on to the callback as null.
    callback?.backT(
        withContext(Dispatchers.IO) {
            // This is reached only when callback is non-null, because the safe call skips
            // evaluating its argument, so no request is sent without a callback.
            try {
                ApiEngine.apiService.getTaskCardContent(req).getResponseData()
            } catch (e: Exception) {
                null
            }
        }
    )
}
