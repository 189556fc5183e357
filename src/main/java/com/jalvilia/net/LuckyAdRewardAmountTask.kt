/*
 * Runs luckyAdRewardAmountBean on the IO dispatcher and passes its nullable result to the optional
 * callback.
 */
package com.jalvilia.net

import com.jalvilia.net.request.LuckyAdRewardAmountReq
import com.jalvilia.net.response.LuckyAdRewardAmountResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun luckyAdRewardAmountTask(
    callback: J2KCallBackWithT<LuckyAdRewardAmountResp?>?,
    req: LuckyAdRewardAmountReq
) {
    // withContext suspends until the IO work ends, so the callback below runs back on the caller's
    // dispatcher.
    val luckyAdRewardAmountBean = withContext(Dispatchers.IO) {
        luckyAdRewardAmountBean(req)
    }
    callback?.backT(luckyAdRewardAmountBean)
}
