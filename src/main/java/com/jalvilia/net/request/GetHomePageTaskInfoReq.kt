/*
 * Sends "getHomePageTaskInfo" with the task id and the "googleadid" value, which MMKVUtils reads
 * when the object is built.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.mmkv.MMKVUtils

class GetHomePageTaskInfoReq(taskId: String) :
    BaseRequest("getHomePageTaskInfo", "1.0") {
    var taskId: String;
    var gaid: String
    init {
        this.taskId = taskId;
        gaid = MMKVUtils.getString("googleadid", "");
    }
}
