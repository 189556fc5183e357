/*
 * Calls the synthesisCard endpoint on the IO dispatcher and reports its response data, or null on
 * any exception, to the optional callback; the file also declares the request type it sends.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.request.SynthesisCardRequest
import com.jalvilia.net.response.SynthesisCardResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun synthesisCardRequest(
    request: SynthesisCardRequest,
    callback: J2KCallBackWithT<SynthesisCardResp?>?
) {
    var res: SynthesisCardResp? = null
    withContext(Dispatchers.IO) {
        try {
            val result = ApiEngine.apiService.synthesisCard(request)
            res = result.getResponseData()
        } catch (e: Exception) {
            // any failure leaves the result null
        }
    }
    callback?.backT(res)
}

/**
 * The SynthesisCardRequest imported in this file resolves to this class, and taskId is the only
 * field it adds to BaseRequest.
 */
class SynthesisCardRequest(var taskId: String): BaseRequest("synthesisCard", "1.0")
