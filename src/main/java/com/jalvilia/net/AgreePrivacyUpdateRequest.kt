/*
 * Sends the agreement and discards the response; a null service or any exception is ignored.
 */
package com.jalvilia.net

import com.jalvilia.net.request.AgreePrivacyUpdateReq

suspend fun agreePrivacyUpdateRequest(req: AgreePrivacyUpdateReq) {
    try {
        ApiEngine.apiService?.agreePrivacyUpdate(req)?.getResponseData()
    } catch (e: Exception) {}
}
