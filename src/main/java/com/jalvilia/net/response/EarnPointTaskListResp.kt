/*
 * Holds one task entry with its reward list; extraReward defaults to null, so readers must handle
 * it being absent.
 */
package com.jalvilia.net.response

data class EarnPointTaskListResp(
    var taskId: Int,
    var taskTitle: String,
    var taskIntro: String,
    var taskSubTitle: String,
    var taskSubIntro: String,
    var totalReward: Int,
    var totalGold: Int,
    var taskClassCode : String,
    var rewardList : List<RewardListListResp>,
    var extraReward : RewardListListResp? = null,
)
