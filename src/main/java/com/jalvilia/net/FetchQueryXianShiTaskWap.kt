/*
 * Runs the queryXianShiTaskWap call on the API service and returns the unwrapped response data, or
 * null.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.QueryXianShiTaskWapRequest
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse

suspend fun fetchQueryXianShiTaskWap(request: QueryXianShiTaskWapRequest): QueryXianShiTaskWapResponse? {
    return try {
        val baseResponse = ApiEngine.apiService.queryXianShiTaskWap(request)
        baseResponse.getResponseData()
    } catch (e: Exception) {
        // Any Exception thrown is swallowed here, so callers get null.
        null
    }
}
