/*
 * Fetches the earn-point task list on the IO dispatcher, then reports the typed result back on the
 * caller's context.
 */
package com.jalvilia.page.task.net

import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.request.QueryEarnPointTaskListReq
import com.jalvilia.net.response.QueryEarnPointTaskListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun queryEarnPointTaskList(
    callback: J2KCallBackWithT<QueryEarnPointTaskListResp>?,
    req: QueryEarnPointTaskListReq
) {
    val t = withContext(Dispatchers.IO) {
        queryEarnPointTaskListBean(req)
    }
    // A null callback still sends the request; the result is just dropped.
    callback?.backT(t)
}
