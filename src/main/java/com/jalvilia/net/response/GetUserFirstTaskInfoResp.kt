/*
 * Reward totals are kept as strings, and every field must be supplied because none has a default.
 */
package com.jalvilia.net.response

data class GetUserFirstTaskInfoResp(
    var rewardTotalGold: String,
    var totalAmount: String,
    var taskInfo: List<TaskInfo>,
    var amountUnit: String,
    var whetherShow: Int,
    var imgSrc: String,
)
