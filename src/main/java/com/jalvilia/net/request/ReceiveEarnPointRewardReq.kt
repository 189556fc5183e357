/*
 * Request "receiveEarnPointReward" with an Int taskId and an Int rewardId, the same fields as
 * earnPointAdReward.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ReceiveEarnPointRewardReq(
    var taskId: Int,
    var rewardId: Int
) : BaseRequest("receiveEarnPointReward", "1.0")
