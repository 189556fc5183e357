package com.jalvilia.net

import com.jalvilia.net.request.AgreePrivacyUpdateReq

/**
 * Response is discarded; failures and a null service are silently ignored.
 */
suspend fun agreePrivacyUpdateRequest(req: AgreePrivacyUpdateReq) {
    try {
        ApiEngine.getApiService()?.agreePrivacyUpdate(req)?.responseData
    } catch (e: Exception) {}
}
