/*
 * Wraps five author and novel calls on ApiEngine.apiService as suspend functions. Each one passes
 * its request object straight through and returns what getResponseData() pulls from the call's
 * result. The class holds no state, so calls need no set order and any instance works the same.
 */
package com.jalvilia.page.author

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.DoReadingReq
import com.jalvilia.net.request.FollowAuthorReq
import com.jalvilia.net.request.GetAuthonHomePageInfoReq
import com.jalvilia.net.request.GetAuthonNovelListReq
import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.Author
import com.jalvilia.net.response.AuthorContent
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.GetNovelDetailInfoResp

class AuthorRepository {

    suspend fun doReading(req: DoReadingReq): ChapterBean {
        // Must run inside a coroutine or another suspend function, because the service call
        // suspends.
        val responseData = ApiEngine.apiService.doReading(req).getResponseData()
        return responseData
    }

    suspend fun followAuthor(followAuthorReq: FollowAuthorReq): String {
        // Unlike the other calls, the data comes back as a plain String, not a typed bean.
        val responseData = ApiEngine.apiService.followAuthor(followAuthorReq).getResponseData()
        return responseData
    }

    suspend fun getAuthonHomePageInfo(req: GetAuthonHomePageInfoReq): Author {
        val responseData = ApiEngine.apiService.getAuthonHomePageInfo(req).getResponseData()
        return responseData
    }

    suspend fun getAuthonNovelList(req: GetAuthonNovelListReq): AuthorContent {
        val responseData = ApiEngine.apiService.getAuthonNovelList(req).getResponseData()
        return responseData
    }

    suspend fun getNovelDetailInfoReq(req: GetNovelDetailInfoReq): GetNovelDetailInfoResp {
        val responseData = ApiEngine.apiService.getNovelDetailInfoReq(req).getResponseData()
        return responseData
    }
}
