/*
 * Request "saveAdMobAdvertisingValue". It carries a JSONObject returnJson plus eight required
 * strings for the ad's currency, revenue, network, code, position, group, unit and impression.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import org.json.JSONObject

class SaveAdMobAdvertisingValueReq(
    var returnJson: JSONObject,
    var currency: String,
    var publisherRevenue: String,
    var networkName: String,
    var adCode: String,
    var adPositionClass: String,
    var adgroupName: String,
    var adunitId: String,
    var impressionId: String
) : BaseRequest("saveAdMobAdvertisingValue", "1.0")
