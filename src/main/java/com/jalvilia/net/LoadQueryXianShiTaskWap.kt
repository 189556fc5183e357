/*
 * Lets callback-style callers use fetchQueryXianShiTaskWap: the fetch runs on Dispatchers.IO and
 * its result goes to backT.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.QueryXianShiTaskWapRequest
import com.jalvilia.page.task.net.QueryXianShiTaskWapResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadQueryXianShiTaskWap(
    request: QueryXianShiTaskWapRequest,
    callback: J2KCallBackWithT<QueryXianShiTaskWapResponse?>?
) {
    val result = withContext(Dispatchers.IO) {
        fetchQueryXianShiTaskWap(request)
    }
    // Called on the caller's context after the IO switch; null means failure or no data.
    callback?.backT(result)
}
