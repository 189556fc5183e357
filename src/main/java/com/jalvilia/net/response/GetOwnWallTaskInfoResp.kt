/*
 * Holds one task entry with its reward gold, package name and status.
 */
package com.jalvilia.net.response

/**
 * status defaults to 0 and pageIndicator to "".
 */
data class GetOwnWallTaskInfoResp(
    var taskId: String,
    var taskTitle: String,
    var taskImage: String,
    var tag: String,
    var rewardGold: String,
    var status: Int = 0,
    var taskPackageName: String,
    var pageIndicator: String? = "",
)
