/*
 * Forwards bookshelf requests to ApiEngine.apiService as suspend calls, one to fetch the novels
 * and one to delete entries.
 */
package com.jalvilia.page.follow

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DelBookRack
import com.jalvilia.net.request.GetBookRack
import com.jalvilia.net.response.NovelBean

class BookRackRepository {
    /**
     * Returns whatever getResponseData yields, so callers must handle a null list.
     */
    suspend fun getBookRack(getBookRackReq: GetBookRack): List<NovelBean>? {
        return ApiEngine.apiService.getBookRack(getBookRackReq).getResponseData()
    }

    suspend fun delBookRack(getBookRackReq: DelBookRack): String? {
        return ApiEngine.apiService.deleteBookRack(getBookRackReq).getResponseData()
    }
}
