/*
 * Sends the request through saveIncentiveVideoReward and returns its response data. An exception
 * from the call or from reading the data yields null.
 */
package com.jalvilia.net

import com.jalvilia.net.request.SaveIncentiveVideoRewardRequest

class SaveIncentiveVideoRewardBeanCoroutine(private val req: SaveIncentiveVideoRewardRequest) {

    suspend fun run(): Any? {
        val reVip = try {
            ApiEngine.apiService.saveIncentiveVideoReward(req)
        } catch (e: Exception) {
            // An early return keeps a failed call from reaching getResponseData.
            return null
        }
        return try {
            reVip.getResponseData()
        } catch (e: Exception) {
            null
        }
    }
}
