/*
 * Fetches the current chapter and passes the result, which may be null, to an optional callback.
 */
package com.jalvilia.net

import com.jalvilia.net.request.ReadCurrentChapterReq
import com.jalvilia.net.response.ChapterBean

internal suspend fun loadCurrentChapter(callback: J2KCallBackWithT<ChapterBean>?, req: ReadCurrentChapterReq) {
    val bean = requestCurrentChapter(req)
    callback?.backT(bean)
}
