/*
 * Sends "GetConfignformation" with a config class id, which defaults to "app_config", and the
 * "googleadid" value. Kotlin evaluates these defaults again at every construction.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.mmkv.MMKVUtils

class GetConfiguration(
    configclassid: String = "app_config",
    gaid: String = MMKVUtils.getString("googleadid", "")
) : BaseRequest("GetConfignformation", "1.0") {
    var configclassid: String = configclassid
    var gaid: String = gaid
}
