/*
 * Carries a home-page float task's id, title and reward gold, all as non-null strings.
 */
package com.jalvilia.net.response

data class GetHomePageFloatInfoResp(
    var taskId:String,
    var taskTitle:String,
    var rewardGold:String,

)
