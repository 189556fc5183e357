/*
 * Fetches the reward configuration on the IO dispatcher and returns the unwrapped response data.
 */
package com.jalvilia.net

import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.response.PointsConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * withContext runs the call on the IO pool and resumes the caller with the result.
 */
internal suspend fun requestRewardConfiguration(req: RewardConfigurationReq): PointsConfiguration? = withContext(Dispatchers.IO) {
    try {
        ApiEngine.apiService.getRewardConfiguration(req).getResponseData()
    } catch (e: Exception) {
        // Any exception yields null instead of propagating.
        null
    }
}
