package com.jalvilia.net

import com.jalvilia.page.read.entity.BookReviewSwitchRequest

suspend fun bookReviewSwitchBean(request: BookReviewSwitchRequest): Any? {
    val bean = try {
        // No cast here, so the raw payload or null is returned.
        ApiEngine.getApiService()?.bookReviewSwitchRequest(request)?.responseData
    } catch (e: Exception) {
        null
    }
    return bean
}
