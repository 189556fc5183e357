/*
 * Loads reading-challenge details off the main thread and reports them, or null, to the optional
 * callback once back on the caller's dispatcher.
 */
package com.jalvilia.page.task.net

import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.page.task.net.QueryReadChallengeDetailReq
import com.jalvilia.page.task.net.QueryReadChallengeDetailResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryReadChallengeDetailReq(
    callback: J2KCallBackWithT<QueryReadChallengeDetailResp>?,
    req: QueryReadChallengeDetailReq
) {
    val t = withContext(Dispatchers.IO) {
        queryReadChallengeDetailReqBean(req)
    }
    callback?.backT(t)
}
