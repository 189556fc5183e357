/*
 * Saves a chapter question answer on the IO dispatcher and hands the resulting AnswerResponse, or
 * null on failure, to the callback if one is given.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveChapterQuestionAnswerReq
import com.jalvilia.net.response.AnswerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveChapterQuestionAnswer(
    callback: J2KCallBackWithT<AnswerResponse>?,
    req: SaveChapterQuestionAnswerReq
) {
    // Only the request runs on IO; the callback is invoked afterwards in the caller's coroutine
    // context.
    val result = withContext(Dispatchers.IO) { requestChapterQuestionAnswer(req) }
    callback?.backT(result)
}
