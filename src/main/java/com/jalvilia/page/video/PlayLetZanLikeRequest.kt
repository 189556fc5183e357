package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PlayLetZanLikeReq

/**
 * Response data is read and dropped; the caller receives nothing back.
 */
suspend fun playLetZanLikeRequest(playletId: Long, playletZan: Int) {
    ApiEngine.apiService.playLetZanLike(PlayLetZanLikeReq(playletId, playletZan)).getResponseData()
}
