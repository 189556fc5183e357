package com.jalvilia.page.read.entity

/**
 * Watch/read-time reward task. existTask 1 shows the floating reward view; readSeconds is how long
 * playback must run before saveReadReward is sent.
 */
data class QueryReadRewardResp(
    var existTask: Int,
    var readSeconds: Long,
    var taskInfo: TaskInfo?
) {
    /**
     * remainGold is what the current round still gives; rewardInfo is set when a reward was just
     * granted.
     */
    data class TaskInfo(
        var taskId: Int,
        var remainGold: Int,
        var isCompleted: Int,
        var rewardInfo: RewardInfo?
    )

    data class RewardInfo(
        var rewardGold: Int
    )
}
