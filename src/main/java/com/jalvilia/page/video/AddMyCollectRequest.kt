/*
 * Sends addPlayletFavorites for one playlet id, either through the function or through the class
 * that stores the id. Both unwrap the reply with getResponseData and drop its result.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq

suspend fun addMyCollectRequest(playletId: Long) {
    val baseResponse = ApiEngine.apiService.addPlayletFavorites(AddPlayletFavoritesReq(playletId))
    baseResponse.getResponseData()
}

internal class AddMyCollectRequest(private val playletId: Long) {
    suspend fun invoke() {
        ApiEngine.apiService.addPlayletFavorites(AddPlayletFavoritesReq(playletId)).getResponseData()
    }
}
