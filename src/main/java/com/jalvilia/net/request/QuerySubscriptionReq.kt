/*
 * Request "querySubscription" whose single field is the showPosition string.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QuerySubscriptionReq(
    var showPosition: String
) : BaseRequest("querySubscription", "1.0")
