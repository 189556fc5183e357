/*
 * Sends a hand-in request for one task on an IO thread and passes the response data, or a failure
 * marker string, to the callback.
 */
package com.jalvilia.page.read.entity

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.J2KCallBack
import com.jalvilia.net.request.InsertHandInIntegralWallReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveOfferTaskDoing(callback: J2KCallBack, taskId: String) {
    val bean = withContext(Dispatchers.IO) {
        try {
            ApiEngine.apiService
                .insertHandInIntegralWall(InsertHandInIntegralWallReq(taskId))
                .getResponseData()
        }catch (e:Exception){
            // the callback receives this marker instead of data when the request fails
            "ServiceFail"
        }
    }
    // This runs after withContext returns, so the callback is called on the caller's own coroutine
    // context, not on the IO one.
    callback.backT(bean)
}
