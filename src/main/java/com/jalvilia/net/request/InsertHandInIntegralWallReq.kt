/*
 * Sends a taskId to insertHandInIntegralWall, with a gaid read from MMKVUtils when the request is
 * built.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.mmkv.MMKVUtils

class InsertHandInIntegralWallReq(
    var taskId: String,
) : BaseRequest("insertHandInIntegralWall","1.0") {
    var gaid: String = MMKVUtils.getString("googleadid","")
}
