/*
 * Fetches task gold for Java callers. A main-thread coroutine runs the API call on the IO
 * dispatcher, and the result comes back through the callback.
 */
@file:JvmName("JavaToKotlinNet")
@file:JvmMultifileClass

package com.jalvilia.net

import com.jalvilia.page.task.net.GetIncentiveGoldReq
import com.jalvilia.page.task.net.GetIncentiveGoldResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 领取任务金币
 */

fun getIncentiveGold(callback: J2KCallBackWithT<GetIncentiveGoldResp?>?, req: GetIncentiveGoldReq) {
    MainScope().launch {
        val bean = withContext(Dispatchers.IO) {
            try {
                // Any exception here, including a failed cast of the response data, is turned into
                // null by the catch below.
                ApiEngine.apiService.getIncentiveGold(req).getResponseData() as GetIncentiveGoldResp
            } catch (e: Exception) {
                null
            }
        }
        callback?.backT(bean)
    }
}
