package com.jalvilia.page.read.entity

/**
 * Reply to saveReadReward: the task state after the save, as in QueryReadRewardResp.
 * highestReward 1 means the top reward is reached.
 */
data class SaveReadRewardResp(
    var existTask: Int,
    var highestReward: Int,
    var taskInfo: QueryReadRewardResp.TaskInfo?
)
