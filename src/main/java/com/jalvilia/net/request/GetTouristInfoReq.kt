/*
 * Parameterless getTouristInfo request; its gaid field is read from MMKVUtils once, at
 * construction.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import com.example.mvvm.mmkv.MMKVUtils

class GetTouristInfoReq : BaseRequest("getTouristInfo", "1.0") {
    var gaid: String = MMKVUtils.getString("googleadid","")
}
