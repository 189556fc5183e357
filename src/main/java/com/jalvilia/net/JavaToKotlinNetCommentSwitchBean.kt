/*
 * Wraps the novel id and open status in a request body, sends it, and returns the response data,
 * or null on any Exception.
 */
package com.jalvilia.net

import com.jalvilia.net.request.BookReviewSwitchReq

suspend fun commentSwitchBean(novelId: Long, openStatus: Int): Any? {
    return try {
        val request = BookReviewSwitchReq(novelId, openStatus)
        ApiEngine.apiService.commentSwitch(request).getResponseData()
    } catch (e: Exception) {
        null
    }
}
