package com.jalvilia.net

import com.jalvilia.page.task.net.JoinReadChallengeReq

/**
 * Returns an empty string once the call and the read succeed, and null on any failure.
 */
suspend fun joinReadChallengeBean(req: JoinReadChallengeReq): String? {
    val response = try {
        ApiEngine.apiService.joinReadChallenge(req)
    } catch (e: Exception) {
        return null
    }
    return try {
        // Only the read matters; the payload itself is not passed on
        response.getResponseData()
        ""
    } catch (e: Exception) {
        null
    }
}
