/*
 * Sends the chapter question double request on the IO dispatcher and passes its untyped result,
 * null on failure, to the callback if one is given.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveChapterQuestionDoubleReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    suspend fun saveChapterQuestionDouble(callback: J2KCallBack?, req: SaveChapterQuestionDoubleReq) {
        val result = withContext(Dispatchers.IO) { requestChapterQuestionDouble(req) }
        // This runs in the caller's context once withContext returns.
        callback?.backT(result)
    }
