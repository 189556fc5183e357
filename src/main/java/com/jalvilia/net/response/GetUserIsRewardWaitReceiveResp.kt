/*
 * Pairs an image flag, 0 by default, with a required task list.
 */
package com.jalvilia.net.response

data class GetUserIsRewardWaitReceiveResp(
    var isShowImg: Int = 0,
    var suspensionList: List<InteractiveTask>,
)
