/*
 * Fetches LuckyAdRewardAmountResp data through ApiEngine.apiService. If the call throws, or the
 * payload is null or of another type, the function returns null instead of throwing.
 */
package com.jalvilia.net

import com.jalvilia.net.request.LuckyAdRewardAmountReq
import com.jalvilia.net.response.LuckyAdRewardAmountResp

suspend fun luckyAdRewardAmountBean(req: LuckyAdRewardAmountReq): LuckyAdRewardAmountResp? {
    val response = try {
        ApiEngine.apiService.luckyAdRewardAmount(req)
    } catch (e: Exception) {
        return null
    }
    return try {
        response.getResponseData() as LuckyAdRewardAmountResp
    } catch (e: Exception) {
        null
    }
}
