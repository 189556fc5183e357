/*
 * Builds a "CheckVersion" request whose device fields are filled from android.os.Build, and whose
 * gaid is filled from MMKV, once at construction.
 */
package com.jalvilia.net.request

import android.os.Build
import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.mmkv.MMKVUtils

class CheckVersionReq(): BaseRequest("CheckVersion", "1.0") {
    var issueReward: String = ""
    /**
     * Joins hardware and board with a colon, so hardware X and board Y give "X:Y".
     */
    var    cpu: String = Build.HARDWARE +":"+ Build.BOARD// 获取设备CPU信息
    var mobileBrand: String = Build.BRAND // 获取设备品牌
    var mobileModel: String = Build.MODEL // 获取手机型号
    /**
     * Read from MMKV under the key "googleadid" when the object is built, not when the request is
     * sent.
     */
    var gaid = MMKVUtils.getString("googleadid", "")

    /**
     * Delegates to the primary constructor first, so the device fields are set before issueReward
     * is assigned.
     */
    constructor(issueReward: String = "2") : this() {
        this.issueReward = issueReward
    }
}
