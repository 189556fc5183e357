/*
 * Performs SaveIncentiveVideoRewardBeanCoroutine on the IO dispatcher and forwards whatever it
 * returns, including null, to the optional callback.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveIncentiveVideoRewardCoroutine(
    private val callback: J2KCallBack?,
    private val req: SaveIncentiveVideoRewardRequest
) {
    suspend fun run() {
        val bean = withContext(Dispatchers.IO) {
            SaveIncentiveVideoRewardBeanCoroutine(req).run()
        }
        // Runs after the IO work completes. A null callback silently drops the result.
        callback?.backT(bean)
    }
}
