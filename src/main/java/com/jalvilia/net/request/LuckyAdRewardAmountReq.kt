/*
 * luckyAdRewardAmount request carrying getGold, usedDouble and prizeId as given.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class LuckyAdRewardAmountReq(
    var getGold: String,
    var usedDouble: Int,
    var prizeId: String
) : BaseRequest("luckyAdRewardAmount", "1.0")
