/*
 * Builds the page-read request from its three arguments and returns the endpoint's untyped
 * response data.
 */
package com.jalvilia.page.read.entity

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddEffectiveReadingReq

suspend fun fetchAddEffectiveReadingBean(
    novelId: String,
    chapterId: String,
    pageNumber: Int
): Any? {
    return try {
        val req = AddEffectiveReadingReq(novelId, chapterId, pageNumber)
        ApiEngine.apiService.addEffectiveReading(req).getResponseData()
    } catch (e: Exception) {
        // Exceptions from either building or sending the request are swallowed and returned as
        // null.
        null
    }
}
