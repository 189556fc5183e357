package com.jalvilia.net

import com.jalvilia.net.request.SaveBookRewardReq

/**
 * Null means the request threw; success always returns an empty string.
 */
suspend fun requestBookReward(integrals: Int, novelId: String): String? = try {
    val response = ApiEngine.apiService.saveBookReward(
        SaveBookRewardReq(integrals, novelId)
    )
    // The response data is read only so that a failing response falls into the catch
    response.getResponseData()
    ""
} catch (e: Exception) {
    null
}
