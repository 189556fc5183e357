/*
 * Flips a card through the API on the IO dispatcher and hands the unwrapped response data, or null
 * on any exception, to a required callback.
 */
package com.jalvilia.net

import com.jalvilia.net.request.CardOverTurnRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 翻卡, 回调接口返回的数据, 出错时回调 null
 */
suspend fun cardOverTurn(
    callback: J2KCallBack,
    request: CardOverTurnRequest
) {
    val response = withContext(Dispatchers.IO) {
        try {
            ApiEngine.apiService.cardOverTurn(request).getResponseData()
        } catch (e: Exception) {
            null
        }
    }
    callback.backT(response)
}
