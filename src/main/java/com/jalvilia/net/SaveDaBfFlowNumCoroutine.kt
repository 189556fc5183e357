/*
 * Runs SaveDaBfFlowNumBeanCoroutine on the IO dispatcher, then passes its result, null on any
 * failure, to the callback if one was given.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveDaBfFlowNumRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveDaBfFlowNumCoroutine(
    private val callback: J2KCallBack?,
    private val req: SaveDaBfFlowNumRequest
) {
    suspend fun run() {
        val bean = withContext(Dispatchers.IO) {
            SaveDaBfFlowNumBeanCoroutine(req).run()
        }
        // Runs in the caller's context once withContext resumes.
        callback?.backT(bean)
    }
}
