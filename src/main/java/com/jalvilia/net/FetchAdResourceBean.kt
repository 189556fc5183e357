/*
 * Asks the API service for the ad resource and casts the response data, returning null instead of
 * throwing on any exception.
 */
package com.jalvilia.net

import com.jalvilia.net.request.GetAdResourceReq
import com.belsavan.ad.GetAdResourceResponse

/**
 * 请求
 */
suspend fun fetchAdResourceBean(req: GetAdResourceReq): GetAdResourceResponse? {
    return try {
       ApiEngine.apiService.getAdResource(req).getResponseData() as GetAdResourceResponse
    } catch (e: Exception) {
        null
    }
}
