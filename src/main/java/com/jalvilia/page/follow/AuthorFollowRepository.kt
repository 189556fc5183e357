/*
 * Wraps two suspend calls on ApiEngine.apiService, fetching the followed-author list and deleting
 * a book rack entry, and returns each call's getResponseData() result.
 */
package com.jalvilia.page.follow

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DelBookRack
import com.jalvilia.net.request.GetAuthorFollow
import com.jalvilia.net.response.AuthorFollow

class AuthorFollowRepository {
    suspend fun getAuthorFollow(authorFollow: GetAuthorFollow): List<AuthorFollow>? =
        ApiEngine.apiService.getAuthorFollow(authorFollow).getResponseData()

    suspend fun delBookRack(rack: DelBookRack): String? = ApiEngine.apiService.deleteBookRack(rack).getResponseData()
}
