/*
 * Sends the opt-in confirmation on the IO dispatcher, then passes the typed response, or null, to
 * the callback when one is given.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.ConfirmOptinListResponse
import com.jalvilia.page.task.net.ConfirmOptinRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun confirmOptin(
    callback: J2KCallBackWithT<ConfirmOptinListResponse>?,
    req: ConfirmOptinRequest
) {
    val responseData = withContext(Dispatchers.IO) {
        confirmOptinBean(req)
    }
    callback?.backT(responseData)
}
