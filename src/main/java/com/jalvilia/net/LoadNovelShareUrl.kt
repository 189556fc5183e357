package com.jalvilia.net

import com.jalvilia.net.request.GetNovelShareUrlReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadNovelShareUrl(
    callback: J2KCallBack,
    novelId: String
) {
    // Any failure while requesting is passed on to the callback as null.
    val response = withContext(Dispatchers.IO) {
        try {
            val request = GetNovelShareUrlReq(novelId)
            ApiEngine.apiService.getNovelShareUrl(request).getResponseData()
        } catch (e: Exception) {
            null
        }
    }

    // Receives the unwrapped responseData, or null, on the caller's dispatcher rather than on IO.
    callback.backT(response)
}
