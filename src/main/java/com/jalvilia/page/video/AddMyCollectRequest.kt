package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq

/**
 * Sends the favorite for playletId; response data is not returned to callers.
 */
suspend fun addMyCollectRequest(playletId: Long) {
    val baseResponse = ApiEngine.apiService.addPlayletFavorites(AddPlayletFavoritesReq(playletId))
    baseResponse.getResponseData()
}
