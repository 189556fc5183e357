/*
 * Builds a SaveNovelCommentReq from the id, message and score, sends it through saveNovelCommend,
 * and returns the typed UploadCommentResp. Any exception gives null.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveNovelCommentReq
import com.jalvilia.net.response.UploadCommentResp

class SaveNovelCommentBeanCoroutine(
    private val novelId: String,
    private val message: String,
    private val novelScore: String
) {

    suspend fun run(): UploadCommentResp? {
        val reVip = try {
            // Building the request inside the try means an exception from the constructor also
            // returns null.
            val req = SaveNovelCommentReq(novelId, message, novelScore)
            ApiEngine.apiService.saveNovelCommend(req)
        } catch (e: Exception) {
            return null
        }
        return try {
            reVip.getResponseData()
        } catch (e: Exception) {
            null
        }
    }
}
