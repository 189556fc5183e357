/*
 * Sends an already-built page-read request and returns its untyped response data, or null on any
 * exception.
 */
package com.jalvilia.page.read.entity

import com.jalvilia.net.ApiEngine

suspend fun fetchAddEffectiveReadingRequestBean(
    req: AddEffectiveReadingRequest
): Any? {
    return try {
        ApiEngine.apiService.addEffectiveReadingRequest(req).getResponseData()
    } catch (e: Exception) {
        null
    }
}
