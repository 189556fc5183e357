/*
 * Calls the bottom recommended list endpoint on the IO dispatcher and returns the unwrapped
 * response data.
 */
package com.jalvilia.net

import com.jalvilia.net.request.RecommendedListBottomReq
import com.jalvilia.net.response.RecommendedListBottomResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun requestRecommendedListBottom(req: RecommendedListBottomReq): RecommendedListBottomResp? = withContext(Dispatchers.IO) {
    try {
        ApiEngine.apiService.recommendedListBottom(req).getResponseData()
    } catch (e: Exception) {
        // Exceptions are swallowed here, so callers get null instead of an error.
        null
    }
}
