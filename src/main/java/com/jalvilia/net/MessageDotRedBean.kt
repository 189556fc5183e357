/*
 * Requests MessageDotRedResp data through ApiEngine.apiService. A thrown request, or a payload
 * that is null or not a MessageDotRedResp, makes the function return null.
 */
package com.jalvilia.net

import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.response.MessageDotRedResp

suspend fun messageDotRedBean(req: MessageDotRedReq): MessageDotRedResp? {
    val response = try {
        ApiEngine.apiService.messageDotRedReq(req)
    } catch (e: Exception) {
        return null
    }
    return try {
        response.getResponseData() as MessageDotRedResp
    } catch (e: Exception) {
        null
    }
}
