/*
 * Sends req through the API service's isJoinReadChallengeTask call on the IO dispatcher and passes
 * its response data to an optional callback back in the caller's coroutine context.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.IsJoinReadChallengeTaskReq
import com.jalvilia.page.task.net.IsJoinReadChallengeTaskResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JoinReadChallengeTaskFetch(
    private val callback: J2KCallBackWithT<IsJoinReadChallengeTaskResp?>?,
    private val req: IsJoinReadChallengeTaskReq
) {
    suspend fun fetch() {
        // Any failure of the request is reported to the callback as null.
        val resp = withContext(Dispatchers.IO) {
            try { ApiEngine.apiService.isJoinReadChallengeTask(req).getResponseData() } catch (e: Exception) { null }
        }
        // With a null callback the request still runs, and its result is dropped.
        callback?.backT(resp)
    }
}
