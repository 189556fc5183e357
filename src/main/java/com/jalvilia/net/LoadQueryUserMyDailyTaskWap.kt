/*
 * Lets callback-style callers use fetchQueryUserMyDailyTaskWap: the fetch runs on Dispatchers.IO
 * and its result goes to backT.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapRequest
import com.jalvilia.page.task.net.QueryUserMyDailyTaskWapResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadQueryUserMyDailyTaskWap(
    request: QueryUserMyDailyTaskWapRequest,
    callback: J2KCallBackWithT<QueryUserMyDailyTaskWapResponse?>?
) {
    val result = withContext(Dispatchers.IO) {
        fetchQueryUserMyDailyTaskWap(request)
    }
    // Called on the caller's context after the IO switch; a failed fetch still delivers null here.
    callback?.backT(result)
}
