/*
 * Sends the card-purchase request on the IO dispatcher and reports only success or failure to an
 * optional callback, discarding whatever data the call returns.
 */
package com.jalvilia.net

import com.jalvilia.page.read.dialog.BuyCardClassInfoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 卡购买 类
 * 请求完成后回调空字符串, 出错时回调 null
 */
suspend fun byCardClassInfoRequest(
    callback: J2KCallBackWithT<String>?,
    request: BuyCardClassInfoRequest
) {
    val response = withContext(Dispatchers.IO) {
        try {
            // Any exception from the call or from getResponseData makes the result null.
            ApiEngine.apiService.byCardClassInfoRequest(request).getResponseData()
            ""
        } catch (e: Exception) {
            null
        }
    }
    callback?.backT(response)
}
