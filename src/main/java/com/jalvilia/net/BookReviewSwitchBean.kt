/*
 * Returns the review-switch response data without a cast, or null when the service is missing or
 * the call throws.
 */
package com.jalvilia.net

import com.jalvilia.page.read.entity.BookReviewSwitchRequest

suspend fun bookReviewSwitchBean(request: BookReviewSwitchRequest): Any? {
    val bean = try {
        ApiEngine.apiService?.bookReviewSwitchRequest(request)?.getResponseData()
    } catch (e: Exception) {
        null
    }
    return bean
}
