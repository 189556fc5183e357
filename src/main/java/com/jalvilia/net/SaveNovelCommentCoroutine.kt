/*
 * Runs SaveNovelCommentBeanCoroutine on the IO dispatcher, then delivers its UploadCommentResp or
 * null to the callback.
 */
package com.jalvilia.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveNovelCommentCoroutine(
    private val callback: J2KCallBack,
    private val novelId: String,
    private val message: String,
    private val novelScore: String
) {
    suspend fun run() {
        val resp = withContext(Dispatchers.IO) {
            SaveNovelCommentBeanCoroutine(novelId, message, novelScore).run()
        }
        // The callback is non-nullable here, so it is always invoked, receiving null on failure.
        callback.backT(resp)
    }
}
