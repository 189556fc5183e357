/*
 * Holds one task's text, reward, state and remaining seconds; every field is required, with no
 * defaults.
 */
package com.jalvilia.net.response

data class TaskInfo(
    var taskId: String,
    var taskTitle: String,
    var taskIntro: String,
    var rewardGold: String,
    var taskState: String,
    var remainSecond: Int,
    var jumpType: String
)
