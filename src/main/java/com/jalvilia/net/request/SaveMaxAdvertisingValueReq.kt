/*
 * Carries one ad impression's revenue report (the raw JSON, currency, revenue, network and ad
 * identifiers), passing saveMaxAdvertisingValue and 1.0 to BaseRequest.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import org.json.JSONObject

class SaveMaxAdvertisingValueReq(
    var returnJson: JSONObject,
    var currency: String,
    var publisherRevenue: String,
    var networkName: String,
    var adCode: String,
    var adPositionClass: String,
    var adgroupName: String,
    var adunitId: String,
    var impressionId: String
) : BaseRequest("saveMaxAdvertisingValue", "1.0")
