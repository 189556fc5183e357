/*
 * Sends the show-time request and casts the reply payload to OpenScreenAdvResponse. Both the
 * network call and the cast are guarded, so failures come back only as null.
 */
package com.jalvilia.net

import com.jalvilia.net.request.OpenScreenShowTimeRequest
import com.jalvilia.net.response.OpenScreenAdvResponse

suspend fun openScreenShowTimeBean(request: OpenScreenShowTimeRequest): OpenScreenAdvResponse? {
    val response = try {
        ApiEngine.apiService.openScreenShowTime(request)
    } catch (e: Exception) {
        return null
    }
    return try {
        response.getResponseData() as OpenScreenAdvResponse
    } catch (e: Exception) {
        null
    }
}
