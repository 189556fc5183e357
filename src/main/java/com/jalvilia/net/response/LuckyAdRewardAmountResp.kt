package com.jalvilia.net.response

/**
 * 金币奖励
 */
data class LuckyAdRewardAmountResp(
    var gold: String,
)
