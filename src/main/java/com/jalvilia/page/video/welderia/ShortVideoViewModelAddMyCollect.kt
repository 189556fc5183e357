package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq

/**
 * The reply is read but not returned, so callers get no result from this call.
 */
suspend fun addMyCollect(playLetId:Long){
    ApiEngine.apiService.addPlayletFavorites(
        AddPlayletFavoritesReq(
            playLetId
        )
    ).getResponseData()
}
