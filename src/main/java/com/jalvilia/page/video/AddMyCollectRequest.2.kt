package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddPlayletFavoritesReq

internal class AddMyCollectRequest(private val playletId: Long) {
    suspend fun invoke() {
        // Returns nothing: the favorite is added server-side and no view-model state changes here.
        ApiEngine.apiService.addPlayletFavorites(AddPlayletFavoritesReq(playletId)).getResponseData()
    }
}
