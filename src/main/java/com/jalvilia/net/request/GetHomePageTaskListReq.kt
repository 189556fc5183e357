/*
 * Sends "getHomePageTaskList" with only the "googleadid" value, which MMKVUtils reads once per
 * instance in init.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.mmkv.MMKVUtils

//getHomePageTaskList
class GetHomePageTaskListReq : BaseRequest("getHomePageTaskList", "1.0") {
    var gaid: String
    init {
        gaid = MMKVUtils.getString("googleadid", "");
    }
}
