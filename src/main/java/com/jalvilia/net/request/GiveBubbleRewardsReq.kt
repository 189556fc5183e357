/*
 * Request for giveBubbleRewards; motivationalVideo defaults to "N" when the caller omits it.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GiveBubbleRewardsReq(
    var bubbleUuid: String,
    var rewardAmount: Int,
    var motivationalVideo: String = "N"
) : BaseRequest("giveBubbleRewards", "1.0")
