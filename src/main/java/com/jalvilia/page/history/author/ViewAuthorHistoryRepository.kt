/*
 * Fetches the author list for a CollectionMediaHistoryListReq and sends follow requests, both as
 * suspend calls to ApiEngine.apiService. Each call returns the payload unwrapped by
 * getResponseData().
 */
package com.jalvilia.page.history.author

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.CollectionMediaHistoryListReq
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.response.AuthorFollow

class ViewAuthorHistoryRepository {


    suspend fun followAuthor(followAuthorReq: FollowAuthorReq): String? =
        ApiEngine.apiService.followAuthor(followAuthorReq).getResponseData()

    suspend fun getViewAuthorHistory(authorFollow: CollectionMediaHistoryListReq): MutableList<AuthorFollow>? =
        ApiEngine.apiService.getViewAuthorHistory(authorFollow).getResponseData()
}
