/*
 * Runs joinReadChallengeBean on the IO dispatcher, then hands its result to the optional callback:
 * "" on success, null on any failure.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.JoinReadChallengeReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun joinReadChallengeTask(callback: J2KCallBackWithT<String?>?, req: JoinReadChallengeReq) {
    val readChallengeBean = withContext(Dispatchers.IO) {
        joinReadChallengeBean(req)
    }
    callback?.backT(readChallengeBean)
}
