/*
 * Fetches the batch-unlock confirmation and returns null when the call fails.
 */
package com.jalvilia.net

import com.jalvilia.page.read.entity.BatchUnlockConfirmRequest
import com.jalvilia.page.read.entity.BatchUnlockConfirmResponse

suspend fun batchUnlockConfirmBean(request: BatchUnlockConfirmRequest): BatchUnlockConfirmResponse? {
    val bean = try {
        // A null service or response makes this cast throw, so it also ends as null.
        ApiEngine.apiService?.batchUnlockConfirm(request)?.getResponseData() as BatchUnlockConfirmResponse
    } catch (e: Exception) {
        null
    }
    return bean
}
