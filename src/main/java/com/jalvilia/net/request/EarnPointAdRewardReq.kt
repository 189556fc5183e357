/*
 * Request "earnPointAdReward" with an Int taskId and an Int rewardId, both of them required.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class EarnPointAdRewardReq(
    var taskId: Int,
    var rewardId: Int
) : BaseRequest("earnPointAdReward", "1.0")
