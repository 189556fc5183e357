/*
 * Sends a comment on one paragraph of a chapter off the caller's thread and hands the result to
 * back.
 */
package com.jalvilia.net.request

import com.jalvilia.net.J2KCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sendParagraphComment(
    back: J2KCallBack?,
    novelId: Long,
    chapterId: String,
    paragraphId: String,
    content: String
) {
    // A null back means withContext is never evaluated, so nothing is sent.
    back?.backT(withContext(Dispatchers.IO) {
        sendParagraphCommentBean(novelId, chapterId, paragraphId, content)
    })
}
