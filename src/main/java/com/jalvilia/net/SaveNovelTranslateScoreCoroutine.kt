/*
 * Executes SaveNovelTranslateScoreBeanCoroutine on the IO dispatcher and hands its result, null
 * when it failed, to the callback if present.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveNovelTranslateScoreReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveNovelTranslateScoreCoroutine(
    private val callback: J2KCallBack?,
    private val saveNovelTranslateScoreReq: SaveNovelTranslateScoreReq
) {
    suspend fun run() {
        val bean = withContext(Dispatchers.IO) {
            SaveNovelTranslateScoreBeanCoroutine(saveNovelTranslateScoreReq).run()
        }
        // Invoked in the caller's context after withContext returns.
        callback?.backT(bean)
    }
}
