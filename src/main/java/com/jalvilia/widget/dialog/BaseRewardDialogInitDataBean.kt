package com.jalvilia.widget.dialog

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PointsRatioReq
import com.jalvilia.net.response.PointsRatioResp

// Returns null when the request fails.
suspend fun pointsRatioBean(): PointsRatioResp? =
    try {
        ApiEngine.apiService.pointsRatio(PointsRatioReq()).getResponseData()
    } catch (e: Exception) {
        // Any thrown Exception becomes null, with no error detail for the caller.
        null
    }
