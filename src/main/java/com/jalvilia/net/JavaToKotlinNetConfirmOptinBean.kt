/*
 * Calls the opt-in confirmation endpoint and unwraps its response data; any Exception from the
 * call or the unwrapping becomes a null result.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.ConfirmOptinListResponse
import com.jalvilia.page.task.net.ConfirmOptinRequest

suspend fun confirmOptinBean(req: ConfirmOptinRequest): ConfirmOptinListResponse? {
    return try {
        val confirmOptin = ApiEngine.apiService.confirmOptin(req)
        confirmOptin.getResponseData()
    } catch (e: Exception) {
        null
    }
}
