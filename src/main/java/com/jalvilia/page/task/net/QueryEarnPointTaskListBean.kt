/*
 * Calls queryEarnPointTaskList and unwraps the BaseResponse payload as QueryEarnPointTaskListResp.
 */
package com.jalvilia.page.task.net

import com.jalvilia.net.ApiEngine
import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.net.request.QueryEarnPointTaskListReq
import com.jalvilia.net.response.QueryEarnPointTaskListResp

suspend fun queryEarnPointTaskListBean(req: QueryEarnPointTaskListReq): QueryEarnPointTaskListResp? {
    return try {
        (ApiEngine.apiService.queryEarnPointTaskList(req) as BaseResponse<*>).getResponseData() as QueryEarnPointTaskListResp?
    } catch (_: Exception) {
        // A network error, a reply that is not a BaseResponse, or a payload of another type
        // (ClassCastException from the casts) all end here as null.
        null
    }
}
