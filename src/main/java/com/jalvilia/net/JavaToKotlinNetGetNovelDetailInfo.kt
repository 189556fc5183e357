
/*
 * Fetches novel detail info for the given request and reports it, or null on any exception, to the
 * callback on the main thread. This file lacks the JvmName annotations, so Java sees the function
 * in JavaToKotlinNetGetNovelDetailInfoKt, not JavaToKotlinNet.
 */
package com.jalvilia.net

import com.jalvilia.net.request.GetNovelDetailInfoReq
import com.jalvilia.net.response.GetNovelDetailInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 获取小说详情信息
 */
fun getNovelDetailInfo(
    callback: J2KCallBackWithT<GetNovelDetailInfoResp?>?, req: GetNovelDetailInfoReq){
    MainScope().launch {
        val bean = withContext(Dispatchers.IO) {
            try {
                ApiEngine.apiService.getNovelDetailInfoReq(req).getResponseData() as GetNovelDetailInfoResp
            } catch (e: Exception) {
                null
            }
        }
        callback?.backT(bean)
    }
}
