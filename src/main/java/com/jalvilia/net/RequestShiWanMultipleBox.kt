/*
 * Sends the ShiWan multiple box request on the IO dispatcher and returns the response data as a
 * string.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun requestShiWanMultipleBox(req: ReceiveShiWanMultipleBoxRequest): String? = withContext(Dispatchers.IO) {
    try {
        ApiEngine.apiService.receiveShiWanMultipleBoxRequest(req).getResponseData()
    } catch (e: Exception) {
        // A failed request returns null instead of throwing to the caller.
        null
    }
}
