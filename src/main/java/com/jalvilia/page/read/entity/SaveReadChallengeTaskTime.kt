/*
 * Submits read-challenge task time on an IO thread and hands the response data, or null on any
 * exception, to an optional callback.
 */
package com.jalvilia.page.read.entity

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeReq
import com.jalvilia.page.task.net.SaveReadChallengeTaskTimeResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveReadChallengeTaskTime(callback: J2KCallBackWithT<SaveReadChallengeTaskTimeResp?>?, req:SaveReadChallengeTaskTimeReq) {
    val resp = withContext(Dispatchers.IO) {
        try {
            ApiEngine.apiService.saveReadChallengeTaskTime(req).getResponseData()
        } catch (e: Exception) {
            // Any exception thrown by the request becomes null here and does not reach the caller.
            null
        }
    }
    callback?.backT(resp)
}
