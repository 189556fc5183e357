/*
 * Calls the reward-saving endpoint and returns its response data, or null when any Exception is
 * thrown.
 */
package com.jalvilia.net.request

import com.jalvilia.net.ApiEngine
import com.jalvilia.page.task.net.SaveReceiveRewardRequest

internal suspend fun saveReceiveRewardBean(
    req: SaveReceiveRewardRequest
): Any? {
    return try {
        ApiEngine.apiService.saveReceiveReward(
            req
        ).getResponseData()
    }catch (e: Exception){
        null
    }
}
