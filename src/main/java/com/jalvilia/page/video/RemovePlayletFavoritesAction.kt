/*
 * Asks the server to remove one playlet from favorites.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RemovePlayletFavoritesReq

private class RemovePlayletFavoritesAction(private val playletId: Long) {
    suspend fun run() {
        // The response data is unwrapped but not returned, so callers get Unit.
        ApiEngine.apiService.removePlayletFavorites(
            RemovePlayletFavoritesReq(playletId = playletId)
        ).getResponseData()
    }
}
