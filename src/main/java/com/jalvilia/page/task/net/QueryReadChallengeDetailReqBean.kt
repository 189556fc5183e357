/*
 * Sends a QueryReadChallengeDetailReq and returns the payload as QueryReadChallengeDetailResp.
 */
package com.jalvilia.page.task.net

import com.jalvilia.net.ApiEngine
import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp

suspend fun queryReadChallengeDetailReqBean(req: QueryReadChallengeDetailReq): QueryReadChallengeDetailResp? {
    return try {
        (ApiEngine.apiService.queryReadChallengeDetailReq(req) as BaseResponse<*>).getResponseData() as QueryReadChallengeDetailResp?
    } catch (_: Exception) {
        // Errors are not rethrown; the caller only sees null, so the cause of the failure is not
        // passed on.
        null
    }
}
