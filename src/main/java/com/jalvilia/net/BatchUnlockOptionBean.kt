/*
 * Fetches the batch-unlock options and returns null when the call fails.
 */
package com.jalvilia.net

import com.jalvilia.page.read.entity.BatchUnlockOptionRequest
import com.jalvilia.page.read.entity.BatchUnlockOptionResponse

suspend fun batchUnlockOptionBean(request: BatchUnlockOptionRequest): BatchUnlockOptionResponse? {
    val bean = try {
        // A null service or response makes this cast throw, which the catch also turns into null.
        ApiEngine.apiService?.batchUnlockOption(request)?.getResponseData() as BatchUnlockOptionResponse
    } catch (e: Exception) {
        null
    }
    return bean
}
