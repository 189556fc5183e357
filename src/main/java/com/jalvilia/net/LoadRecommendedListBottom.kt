/*
 * Requests the bottom recommended list, then passes the response to the optional callback; the
 * response is null if the request threw.
 */
package com.jalvilia.net

import com.jalvilia.net.request.RecommendedListBottomReq
import com.jalvilia.net.response.RecommendedListBottomResp

internal suspend fun loadRecommendedListBottom(callback: J2KCallBackWithT<RecommendedListBottomResp>?, req: RecommendedListBottomReq) {
    val resp = requestRecommendedListBottom(req)
    callback?.backT(resp)
}
