/*
 * Fetches the app task state from the API service with a GetAppTaskStateReq, and any exception,
 * including a failed cast, yields null.
 */
package com.jalvilia.net

import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.response.GetAppTaskStateResponse

suspend fun fetchAppTaskStateBean(req: GetAppTaskStateReq): GetAppTaskStateResponse? {
    return try {
       ApiEngine.apiService.getAppTaskState(req).getResponseData() as GetAppTaskStateResponse
    } catch (e: Exception) {
        null
    }
}
