package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RemovePlayletFavoritesReq

/**
 * Nothing further happens after the call, whether or not the server returns data.
 */
suspend fun removePlayletFavorites(playletId: Long) {
    ApiEngine.apiService.removePlayletFavorites(RemovePlayletFavoritesReq(playletId))
        .getResponseData()?.run {
            //取消收藏
        }
}
