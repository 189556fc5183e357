/*
 * Requests the top-tab comment info for one paragraph, keyed by novel, chapter and paragraph IDs,
 * on the IO dispatcher, then hands the unwrapped response to the callback.
 */
package com.jalvilia.net

import com.jalvilia.net.request.GetNovelParagraphCommentTopTabInfoReq
import com.jalvilia.net.response.GetNovelParagraphCommentTopTabInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadNovelParagraphCommentTopTabInfo(
    callback: J2KCallBackWithT<GetNovelParagraphCommentTopTabInfoResp>,
    novelId: String,
    chapterId: String,
    paragraphId: String
) {
    // Any failure while requesting is passed on to the callback as null.
    val response = withContext(Dispatchers.IO) {
        try {
            val request = GetNovelParagraphCommentTopTabInfoReq(novelId, chapterId, paragraphId)
            ApiEngine.apiService.getNovelParagraphCommentTopTabInfo(request).getResponseData()
        } catch (e: Exception) {
            null
        }
    }

    // This runs after withContext returns, so the callback fires back on the caller's dispatcher
    // rather than on IO.
    callback.backT(response)
}
