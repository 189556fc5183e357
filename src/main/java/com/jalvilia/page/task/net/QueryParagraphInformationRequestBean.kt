/*
 * Posts a QueryParagraphInformationRequest and returns its BaseResponse payload cast to
 * QueryParagraphInformationResponse.
 */
package com.jalvilia.page.task.net

import com.jalvilia.net.ApiEngine
import com.example.mvvm.baseNet.BaseResponse
import com.jalvilia.page.task.net.QueryParagraphInformationRequest
import com.jalvilia.page.read.entity.QueryParagraphInformationResponse

suspend fun queryParagraphInformationRequestBean(request: QueryParagraphInformationRequest): QueryParagraphInformationResponse? {
    return try {
        (ApiEngine.apiService.queryParagraphInformationRequest(request) as BaseResponse<*>).getResponseData() as QueryParagraphInformationResponse?
    } catch (_: Exception) {
        // Because the cast sits inside the try, a payload of an unexpected type returns null
        // rather than throwing to the caller.
        null
    }
}
