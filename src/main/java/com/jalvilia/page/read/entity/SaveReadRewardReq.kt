/*
 * Posts a reading reward request on an IO thread and delivers the response data, or null when any
 * exception occurs, to an optional callback.
 */
package com.jalvilia.page.read.entity

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.page.read.entity.SaveReadRewardReq
import com.jalvilia.page.read.entity.SaveReadRewardResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveReadRewardReq(callback: J2KCallBackWithT<SaveReadRewardResp?>?,req:SaveReadRewardReq) {
    val bean = withContext(Dispatchers.IO) {
        try {
            ApiEngine.apiService
                .saveReadRewardReq(req)
                .getResponseData()
        }catch (e:Exception){
            null
        }
    }
    // This runs on the caller's context after the IO block finishes, even when the result is null.
    callback?.backT(bean)
}
