/*
 * Posts the chapter question answer and returns its response data as an AnswerResponse, or null if
 * the call or the cast throws.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.response.AnswerResponse

suspend fun requestChapterQuestionAnswer(
    req: SaveChapterQuestionAnswerReq
): AnswerResponse? = try {
    ApiEngine.apiService.saveChapterQuestionAnswer(req).getResponseData() as AnswerResponse?
} catch (e: Exception) {
    null
}
