/*
 * Fetches one recommendation page through the shared API service and returns the result of
 * getResponseData on its reply.
 */
package com.jalvilia.page.bookType

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RecommendReq
import com.jalvilia.net.response.RecommendPageResp

class BookTypeRepository {
    suspend fun getRecommendList(
        req: RecommendReq
    ): RecommendPageResp {
        return ApiEngine.apiService.getRecommendList(req).getResponseData()
    }
}
