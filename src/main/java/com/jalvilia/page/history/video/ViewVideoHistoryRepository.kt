/*
 * Fetches one page of short-play watch history from the API service and returns the response's
 * unwrapped data.
 */
package com.jalvilia.page.history.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.ListShortPlaysHistoryReq
import com.jalvilia.net.response.ShortVideoListResp

class ViewVideoHistoryRepository {
    suspend fun listShortPlaysHistory(req: ListShortPlaysHistoryReq): ShortVideoListResp {
        return ApiEngine.apiService.listShortPlaysHistory(req).getResponseData()
    }
}
