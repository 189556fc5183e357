/*
 * Wraps the two favorites endpoints of ApiEngine.apiService as suspend calls. Each returns only
 * the data unwrapped by getResponseData, which may be null.
 */
package com.jalvilia.page.follow

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.GetPlayletFavoritesRackReq
import com.jalvilia.net.request.RemovePlayletFavoritesReq
import com.jalvilia.net.response.ShortVideoListResp

class VideoFollowRepository {

    suspend fun getPlayletFavorites(getBookRack: GetPlayletFavoritesRackReq): ShortVideoListResp?
            = ApiEngine.apiService.getPlayletFavorites(getBookRack).getResponseData()

    suspend fun removePlayletFavorites(delBookRack: RemovePlayletFavoritesReq): String?
            = ApiEngine.apiService.removePlayletFavorites(delBookRack).getResponseData()


}
