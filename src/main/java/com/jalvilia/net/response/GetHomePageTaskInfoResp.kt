/*
 * Carries one home-page task's id, image, reward gold, details, download URL and package name, all
 * as non-null strings.
 */
package com.jalvilia.net.response

data class GetHomePageTaskInfoResp(
    var taskId:String,
    var taskImage:String,
    var rewardGold:String,
    var taskDetails:String,
    var downloadUrl:String,
    var taskPackageName:String,
)
