/*
 * Pairs af_id with a JSONObject of content for the "deliveryAttribution" request.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest
import org.json.JSONObject

class DeliveryAttributionReq(var af_id: String, var contentObj: JSONObject) :
    BaseRequest("deliveryAttribution", "1.0")
