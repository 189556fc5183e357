package com.jalvilia.net

import com.jalvilia.net.request.QueryDetectionErrorCorrectionReq

suspend fun fetchDetectionErrorCorrectionBean(): String? {
    try {
        val f = ApiEngine.apiService.queryDetectionErrorCorrection(
            QueryDetectionErrorCorrectionReq()
        )
        // The response data is read but not passed on; success yields an empty string.
        f.getResponseData()
        return ""
    } catch (e: Exception) {
        // Null marks failure, so callers can tell only success from failure, not data.
        return null
    }
}
