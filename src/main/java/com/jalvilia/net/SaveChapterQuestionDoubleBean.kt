/*
 * Sends the chapter question double request and returns its raw response data, or null if anything
 * throws.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveChapterQuestionDoubleReq

    suspend fun requestChapterQuestionDouble(req: SaveChapterQuestionDoubleReq): Any? = try {
        // No cast is applied, so callers receive the data as Any?.
        ApiEngine.apiService.saveChapterQuestionDouble(req).getResponseData()
    } catch (e: Exception) {
        null
    }
