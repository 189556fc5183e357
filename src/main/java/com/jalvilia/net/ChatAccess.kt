/*
 * Asks for chat access on the IO dispatcher and passes the response's returnValue to an optional
 * callback, or null when success is false or the call throws.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.ChatAccessRequest
import com.jalvilia.page.task.net.ChatAccessResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun chatAccess(
    callback: J2KCallBackWithT<ChatAccessResponse>?,
    request: ChatAccessRequest
) {
    val response = withContext(Dispatchers.IO) {
        try {
            // Unlike the other requests here, this builds its service through NetClient.create
            // rather than ApiEngine.apiService.
            NetClient.create<NetApi>().chatAccess(request).let { if (it.success) it.returnValue else null }
        } catch (e: Exception) {
            null
        }
    }
    callback?.backT(response)
}
