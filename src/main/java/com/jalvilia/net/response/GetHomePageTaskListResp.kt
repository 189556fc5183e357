/*
 * Pairs the isShowTaskModule Int, which defaults to 0 when not passed, with a non-null TaskModule
 * list.
 */
package com.jalvilia.net.response

data class GetHomePageTaskListResp(
    var isShowTaskModule:Int = 0,
    var taskInfoList:List<TaskModule>
)
