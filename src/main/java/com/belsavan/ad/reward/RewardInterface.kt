package com.belsavan.ad.reward

/**
 * Told by RewardAdUtil when a rewarded ad has granted its reward: the amount, the ad position id
 * and code, the network, and the scene (the position code again).
 */
fun interface RewardInterface {
    fun onReward(
        isSuccess: Boolean,
        rewardAmount: String?,
        positionId: String?,
        positionCode: String?,
        platform: String?,
        scene: String?
    )
}
