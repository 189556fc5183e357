/*
 * Fetches a tag's novel list through the shared API service and returns the unwrapped response
 * data, which may be null.
 */
package com.jalvilia.page.bookTag

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.QueryNovelTagReq
import com.jalvilia.net.response.BookTagResp

class BookTagRepository {

    suspend fun queryNovelTagList(req:QueryNovelTagReq):BookTagResp?{
       return ApiEngine.apiService.queryNovelTagList(req).getResponseData()
    }

}
