/*
 * Runs the queryUserMyNewTaskWap call on the API service and returns the unwrapped response data,
 * or null.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.QueryUserMyNewTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse

suspend fun fetchQueryUserMyNewTaskWap(request: QueryUserMyNewTaskWapRequest): QueryUserMyNewTaskWapResponse? {
    return try {
        val baseResponse = ApiEngine.apiService.queryUserMyNewTaskWap(request)
        baseResponse.getResponseData()
    } catch (e: Exception) {
        // A failure in either the call or the unwrapping surfaces only as null.
        null
    }
}
