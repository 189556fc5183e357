/*
 * Sends a description event request on the IO dispatcher and passes the unwrapped response data,
 * or null on failure, to an optional callback.
 */
package com.jalvilia.net

import com.jalvilia.net.request.DescriptionEventReq
import com.jalvilia.net.response.DescriptionEventResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun descriptionEvent(
    callback: J2KCallBackWithT<DescriptionEventResp>?,
    req: DescriptionEventReq
) {
    val resp = withContext(Dispatchers.IO) {
        try {
            val apiResp = ApiEngine.apiService.descriptionEvent(req)
            // Becomes the withContext result; a throw here also yields null.
            apiResp.getResponseData()
        } catch (e: Exception) {
            null
        }
    }
    callback?.backT(resp)
}
