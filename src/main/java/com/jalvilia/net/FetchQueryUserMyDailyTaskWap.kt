/*
 * Runs the queryUserMyDailyTaskWap call on the API service and returns the unwrapped response
 * data, or null.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse

suspend fun fetchQueryUserMyDailyTaskWap(request: QueryUserMyDailyTaskWapRequest): QueryUserMyDailyTaskWapResponse? {
    return try {
        val baseResponse = ApiEngine.apiService.queryUserMyDailyTaskWap(request)
        baseResponse.getResponseData()
    } catch (e: Exception) {
        // Any thrown Exception becomes null, so its cause is not passed on.
        null
    }
}
