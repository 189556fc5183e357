/*
 * Carries paging, status and pageIndicator values for getOwnWallTaskInfo, plus a gaid read from
 * MMKVUtils when the object is built.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.mmkv.MMKVUtils

class GetOwnWallTaskInfoReq(
    var pageStart: Int,
    var pageSize: Int,
    var status: Int,
    var pageIndicator: String,
) : BaseRequest("getOwnWallTaskInfo", "1.0") {

    var gaid: String = MMKVUtils.getString("googleadid","")
}
