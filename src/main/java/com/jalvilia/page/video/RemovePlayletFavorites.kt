/*
 * Asks the server to remove a playlet from favorites; the response data is discarded.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RemovePlayletFavoritesReq

suspend fun removePlayletFavorites(playletId: Long) {
    ApiEngine.apiService.removePlayletFavorites(RemovePlayletFavoritesReq(playletId)).getResponseData()
}
