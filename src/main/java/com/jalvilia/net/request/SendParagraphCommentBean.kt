/*
 * Wraps the four arguments in a SendParagraphCommentReq and returns the endpoint's response data.
 */
package com.jalvilia.net.request

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.SendParagraphCommentReq

internal suspend fun sendParagraphCommentBean(
    novelId: Long,
    chapterId: String,
    paragraphId: String,
    content: String
): Any? {
    // An Exception from the call or from getResponseData is returned as the string "ServiceFail"
    // rather than rethrown.
    return try {
        ApiEngine.apiService.sendParagraphComment(
            SendParagraphCommentReq(
                novelId,
                chapterId,
                paragraphId,
                content
            )
        ).getResponseData()
    } catch (e: Exception) {
        "ServiceFail"
    }
}
