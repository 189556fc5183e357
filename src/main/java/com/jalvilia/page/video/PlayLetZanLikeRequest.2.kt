package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PlayLetZanLikeReq

internal class PlayLetZanLikeRequest(
    private val playletId: Long,
    private val playletZan: Int
) {
    /**
     * Returns nothing: the like value is sent as given and no view-model state changes here.
     */
    suspend fun invoke() {
        ApiEngine.apiService.playLetZanLike(
            PlayLetZanLikeReq(playletId, playletZan)
        ).getResponseData()
    }
}
