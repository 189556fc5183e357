/*
 * Forwards offer-task requests to ApiEngine.apiService and unwraps each with getResponseData; the
 * task-detail call may yield null, while the task-list call returns a non-null mutable list.
 */
package com.jalvilia.page.offerTask

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetHomePageTaskInfoReq
import com.jalvilia.net.request.GetOwnWallTaskInfoReq
import com.jalvilia.net.response.GetHomePageTaskInfoResp
import com.jalvilia.net.response.GetOwnWallTaskInfoResp

class OfferTaskRepository {
    suspend fun getHomePageTaskInfo(req: GetHomePageTaskInfoReq): GetHomePageTaskInfoResp? = ApiEngine.apiService.getHomePageTaskInfo(req).getResponseData()

    suspend fun getOwnWallTaskInfo(req: GetOwnWallTaskInfoReq): MutableList<GetOwnWallTaskInfoResp> = ApiEngine.apiService.getOwnWallTaskInfo(req).getResponseData()
}
