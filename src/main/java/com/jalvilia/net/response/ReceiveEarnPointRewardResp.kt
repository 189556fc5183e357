/*
 * Carries two mutable integers, mulRewardGold and mulRemainNum, compared by value.
 */
package com.jalvilia.net.response

data class ReceiveEarnPointRewardResp(
    var mulRewardGold: Int,
    var mulRemainNum: Int
)
