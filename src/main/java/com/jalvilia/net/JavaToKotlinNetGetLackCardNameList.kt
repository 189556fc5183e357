/*
 * Fetches the GetLackCardNameList data off the main thread and passes the result, or null, to an
 * optional callback. JvmMultifileClass lets Java call it as a static method of JavaToKotlinNet.
 */
@file:JvmName("JavaToKotlinNet")
@file:JvmMultifileClass

package com.jalvilia.net

import com.jalvilia.net.request.GetLackCardNameListReq
import com.jalvilia.net.response.GetLackCardNameListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 获取集卡数据列表获取集卡
 */
fun getLackCardNameList(callback: J2KCallBackWithT<GetLackCardNameListResp?>?, req: GetLackCardNameListReq) {
    MainScope().launch {
        val bean = withContext(Dispatchers.IO){
            try {
                ApiEngine.apiService.getLackCardNameList(req).getResponseData() as GetLackCardNameListResp
            } catch (e: Exception) {
                null
            }
        }
        // This runs on the main thread after withContext resumes. With a null callback, the
        // request is still made but its result is dropped.
        callback?.backT(bean)
    }
}
