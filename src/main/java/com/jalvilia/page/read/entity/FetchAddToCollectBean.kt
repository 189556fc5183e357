/*
 * Requests adding a novel to the collection and returns the response data as a nullable String.
 */
package com.jalvilia.page.read.entity

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddCollectReq

suspend fun fetchAddToCollectBean(novelId: String): String? {
    return try {
        val req = AddCollectReq(novelId)
        // A non-String response makes this cast throw, and the catch maps that to "ServiceFail"
        // like a failed request.
        ApiEngine.apiService.addCollect(req).getResponseData() as String?
    } catch (e: Exception) {
        "ServiceFail"
    }
}
