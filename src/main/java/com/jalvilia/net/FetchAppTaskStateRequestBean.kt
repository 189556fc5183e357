/*
 * Calls getAppTaskState with a GetAppTaskStateRequest and casts the response data, and any
 * exception becomes a null return.
 */
package com.jalvilia.net

import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.page.task.net.GetAppTaskStateRequest

/**
 * 获取APP任务状态
 */
suspend fun fetchAppTaskStateRequestBean(request: GetAppTaskStateRequest): GetAppTaskStateResponse? {
    return try {
        ApiEngine.apiService.getAppTaskState(request).getResponseData() as GetAppTaskStateResponse
    } catch (e: Exception) {
        null
    }
}
