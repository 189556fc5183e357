package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.SaveWatchResolutionReq

/**
 * Arguments are passed positionally, so their order must match SaveWatchResolutionReq's
 * constructor.
 */
suspend fun saveWatchResolution(
    episodesQuality: String, playletId: Long, playletEpisodesId: Long
): Any? {
    return ApiEngine.apiService.saveWatchResolution(
        SaveWatchResolutionReq(
            episodesQuality, playletId, playletEpisodesId
        )
    ).getResponseData()
}
