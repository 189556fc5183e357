/*
 * Request for saveIncentiveVideoReward, version 1.0, describing a rewarded ad; only
 * rewardADShowGold is optional, defaulting to an empty string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveIncentiveVideoRewardRequest(
    var devicetype: Int,
    var rewardAmount: String,
    var placementId: String,
    var placementName: String,
    var platformName: String,
    var adPosition: String,
    var rewardADShowGold: String = ""
) : BaseRequest("saveIncentiveVideoReward", "1.0")
