/*
 * Holds two required integer fields, existTask and rewardGold, without defaults.
 */
package com.jalvilia.net.response

data class GetEarnPointsRewardResp(
    var existTask: Int,
    var rewardGold: Int,
)
