/*
 * Reports an ad exposure event; any exception yields null instead of response data.
 */
package com.jalvilia.net

import com.jalvilia.net.request.AdEventRequest

/**
 * 广告展示上报接口 Exposure
 */
suspend fun exposureAdBean(req: AdEventRequest) =
    try {
        ApiEngine.apiService.exposureAd(req).getResponseData()
    } catch (e: Exception) {
        null
    }
