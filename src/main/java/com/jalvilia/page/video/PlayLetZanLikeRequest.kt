/*
 * Sends playLetZanLike with a playlet id and a playletZan value, either through the function or
 * through the class that stores both. Each path calls getResponseData and drops its result.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PlayLetZanLikeReq

suspend fun playLetZanLikeRequest(playletId: Long, playletZan: Int) {
    ApiEngine.apiService.playLetZanLike(PlayLetZanLikeReq(playletId, playletZan)).getResponseData()
}

internal class PlayLetZanLikeRequest(
    private val playletId: Long,
    private val playletZan: Int
) {
    suspend fun invoke() {
        ApiEngine.apiService.playLetZanLike(
            PlayLetZanLikeReq(playletId, playletZan)
        ).getResponseData()
    }
}
