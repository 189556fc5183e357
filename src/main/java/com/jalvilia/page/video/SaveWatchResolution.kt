package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.SaveWatchResolutionReq

/**
 * 保存用户对分辨率的选择
 */
suspend fun VideoViewModel.saveWatchResolution(
    episodesQuality: String,
    playletId: Long,
    playletEpisodesId: Long
) = ApiEngine.apiService.saveWatchResolution(
    SaveWatchResolutionReq(episodesQuality, playletId, playletEpisodesId)
).getResponseData()
