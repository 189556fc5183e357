/*
 * Posts the translate-score request through saveNovelTranslateScore and returns the response data.
 * Exceptions from the request or from unwrapping it are turned into null.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveNovelTranslateScoreReq

class SaveNovelTranslateScoreBeanCoroutine(private val saveNovelTranslateScoreReq: SaveNovelTranslateScoreReq) {

    suspend fun run(): Any? {
        val reVip = try {
            ApiEngine.apiService.saveNovelTranslateScore(saveNovelTranslateScoreReq)
        } catch (e: Exception) {
            // Leaving early avoids calling getResponseData on a missing response.
            return null
        }
        return try {
            reVip.getResponseData()
        } catch (e: Exception) {
            null
        }
    }
}
