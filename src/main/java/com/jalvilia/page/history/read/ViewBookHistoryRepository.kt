/*
 * Forwards three request objects to the shared ApiEngine.apiService and returns each response's
 * payload through getResponseData, nullable in every case.
 */
package com.jalvilia.page.history.read

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp

class ViewBookHistoryRepository {
    /**
     * Must be called from a coroutine; callers must handle a null result wherever getResponseData
     * yields none.
     */
    suspend fun getNovelDetailInfoReq(req: GetNovelDetailInfoReq): GetNovelDetailInfoResp? {
        return ApiEngine.apiService.getNovelDetailInfoReq(req).getResponseData()
    }

    suspend fun doReading(req: DoReadingReq): ChapterBean? {
        return ApiEngine.apiService.doReading(req).getResponseData()
    }
    suspend fun addCollect(req: AddCollectReq): String? {
        return ApiEngine.apiService.addCollect(req).getResponseData()
    }
}
