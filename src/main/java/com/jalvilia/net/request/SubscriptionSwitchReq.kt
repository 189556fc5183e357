/*
 * Pairs a novel id with an integer open status for subscriptionSwitch.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SubscriptionSwitchReq constructor(
    var novelId: String,
    var openStatus: Int
) : BaseRequest("subscriptionSwitch","1.0")
