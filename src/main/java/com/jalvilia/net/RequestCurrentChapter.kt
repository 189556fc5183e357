/*
 * Calls the current-chapter endpoint on the IO dispatcher and returns the unwrapped response data.
 */
package com.jalvilia.net

import com.jalvilia.net.request.ReadCurrentChapterReq
import com.jalvilia.net.response.ChapterBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun requestCurrentChapter(req: ReadCurrentChapterReq): ChapterBean? = withContext(Dispatchers.IO) {
    try {
        ApiEngine.apiService.readCurrentChapter(req).getResponseData()
    } catch (e: Exception) {
        // Any exception becomes null, so callers see a failure only as a null result.
        null
    }
}
