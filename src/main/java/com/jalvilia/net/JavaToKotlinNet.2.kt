package com.jalvilia.net

import com.jalvilia.net.request.SaveLoginExceptionReq
import com.jalvilia.page.task.net.UserReceiveReadChallengeBoxReq
import com.jalvilia.page.task.net.UserReceiveShiWanPaiHangBaoXiangRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class JavaToKotlinNet {

    fun uploadLoginException(req: SaveLoginExceptionReq) {
        MainScope().launch {
            withContext(Dispatchers.IO) {
                try {
                    ApiEngine.apiService.uploadLoginException(req)
                } catch (e: Exception) {
                    // upload failures are ignored
                }
            }
        }
    }

    fun userReceiveReadChallengeBoxReq(
        req: UserReceiveReadChallengeBoxReq,
        callback: J2KCallBackWithT<Any>?
    ) {
        MainScope().launch {
            val bean = withContext(Dispatchers.IO) {
                try {
                    // On success the callback gets an empty string rather than the response data;
                    // any exception gives null instead.
                    ApiEngine.apiService.userReceiveReadChallengeBoxReq(req).getResponseData()
                    ""
                } catch (e: Exception) {
                    null
                }
            }
            // This runs back on the main dispatcher, so the callback may touch the UI. A null
            // callback still sends the request.
            callback?.backT(bean)
        }
    }

    fun userReceiveShiWanPaiHangBaoXiang(
        request: UserReceiveShiWanPaiHangBaoXiangRequest,
        callback: J2KCallBackWithT<Any>?
    ) {
        MainScope().launch {
            val bean = withContext(Dispatchers.IO) {
                try {
                    // Any exception turns into null for the callback.
                    ApiEngine.apiService.userReceiveShiWanPaiHangBaoXiang(request).getResponseData()
                } catch (e: Exception) {
                    null
                }
            }
            callback?.backT(bean)
        }
    }


}
