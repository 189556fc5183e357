/*
 * Has the same fields as the Max advertising request and reports an impression's JSON, currency,
 * revenue and ad identifiers, but under savePangelAdvertisingValue.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import org.json.JSONObject

class SavePangelAdvertisingValueReq(
    var returnJson: JSONObject,
    var currency: String,
    var publisherRevenue: String,
    var networkName: String,
    var adCode: String,
    var adPositionClass: String,
    var adgroupName: String,
    var adunitId: String,
    var impressionId: String
) : BaseRequest("savePangelAdvertisingValue", "1.0")
