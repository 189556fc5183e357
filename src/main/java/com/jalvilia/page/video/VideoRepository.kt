/*
 * Forwards short-series detail, watch-history and unlock requests to ApiEngine.apiService and
 * returns what getResponseData yields from each reply, which may be null; the class holds no
 * state, so calls need no set order.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DetailShortSeriesReq
import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.request.UnlockShortSeriesReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo

class VideoRepository {
    
    suspend fun detailShortSeries(req: DetailShortSeriesReq): DetailShortSeriesResp?{
        return ApiEngine.apiService.detailShortSeries(req).getResponseData()
    }

    /**
     * Saving watch history gives back only a nullable String payload rather than a typed response.
     */
    suspend fun saveWatchHistory(req: SaveWatchHistoryReq): String?{
        return ApiEngine.apiService.saveWatchHistory(req).getResponseData()
    }

    suspend fun unlockShortSeries(req: UnlockShortSeriesReq): PlayletInfo?{
        return ApiEngine.apiService.unlockShortSeries(req).getResponseData()
    }
}
