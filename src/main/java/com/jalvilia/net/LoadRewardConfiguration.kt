/*
 * Loads the reward configuration and hands it to the optional callback; it is null if the request
 * threw.
 */
package com.jalvilia.net

import com.jalvilia.net.request.RewardConfigurationReq
import com.jalvilia.net.response.PointsConfiguration

internal suspend fun loadRewardConfiguration(callback: J2KCallBackWithT<PointsConfiguration>?, req: RewardConfigurationReq) {
    val configuration = requestRewardConfiguration(req)
    callback?.backT(configuration)
}
