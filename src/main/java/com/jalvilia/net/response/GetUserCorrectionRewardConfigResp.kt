package com.jalvilia.net.response

/**
 * Each is* flag means "on" only when it equals 1.
 */
data class GetUserCorrectionRewardConfigResp(
    var isVoteReward: Int = 0,
    var voteRewardValue: String = "",
    var isVoteRightReward: Int = 0,
    var voteRightRewardRange: String = "",
    var isCorrectionReward: Int = 0,
    var correctionRewardValue: String = "",
    var isCorrectionRightReward: Int = 0,
    var correctionRightRewardRange: String = ""
)
