/*
 * Lets callback-style callers use fetchQueryUserMyNewTaskWap: the fetch runs on Dispatchers.IO and
 * its result goes to backT.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.QueryUserMyNewTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyNewTaskWapResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadQueryUserMyNewTaskWap(
    request: QueryUserMyNewTaskWapRequest,
    callback: J2KCallBackWithT<QueryUserMyNewTaskWapResponse?>?
) {
    val result = withContext(Dispatchers.IO) {
        fetchQueryUserMyNewTaskWap(request)
    }
    // Called on the caller's context after the IO switch; a failed fetch still delivers null here.
    callback?.backT(result)
}
