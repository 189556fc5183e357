/*
 * Stateless suspend wrappers over ApiEngine.apiService for short-series detail, saving watch
 * history and unlocking an episode. Each call must run inside a coroutine. It forwards its request
 * unchanged and returns the result of getResponseData(), typed as nullable, so callers must handle
 * null.
 */
package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.request.UnlockShortSeriesReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo

/**
 * 短剧仓库
 */
class ShortVideoRepository {

    /**
     * 获取短剧详情
     */
    suspend fun detailShortSeries(req: DetailShortSeriesReq): DetailShortSeriesResp? {
        return ApiEngine.apiService.detailShortSeries(req).getResponseData()
    }

    /**
     * 保存观看记录
     */
    suspend fun saveWatchHistory(req: SaveWatchHistoryReq): String? {
        return ApiEngine.apiService.saveWatchHistory(req).getResponseData()
    }

    /**
     * 解锁短剧
     */
    suspend fun unlockShortSeries(req: UnlockShortSeriesReq): PlayletInfo? {
        return ApiEngine.apiService.unlockShortSeries(req).getResponseData()
    }
}
