/*
 * Sends the channel original info request and returns its response data cast to
 * SaveChannelOriginalInfoRes.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveChannelOriginalInfoRequest
import com.jalvilia.net.response.SaveChannelOriginalInfoRes

suspend fun requestChannelOriginalInfo(
    request: SaveChannelOriginalInfoRequest
): SaveChannelOriginalInfoRes? = try {
    // If the data has another type, the cast throws ClassCastException, which the catch turns into
    // null.
    ApiEngine.apiService.saveChannelOriginalInfo(request).getResponseData() as SaveChannelOriginalInfoRes?
} catch (e: Exception) {
    null
}
