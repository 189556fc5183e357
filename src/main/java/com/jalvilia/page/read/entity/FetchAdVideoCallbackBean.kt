/*
 * Calls the ad-video callback endpoint and returns its response data as a ChapterBean.
 */
package com.jalvilia.page.read.entity

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AdVideoCallbackReq
import com.jalvilia.net.response.ChapterBean

suspend fun fetchAdVideoCallbackBean(req: AdVideoCallbackReq): ChapterBean? {
    return try {
        ApiEngine.apiService.adVideoCallback(req).getResponseData()
    } catch (e: Exception) {
        // Any exception becomes null, so callers see a failure only as a missing bean.
        null
    }
}
