/*
 * Request for getShowChatConfig whose showPosition defaults to "recharge_page" when not given.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetShowChatConfigtReq(
    var showPosition: String = "recharge_page"
) : BaseRequest("getShowChatConfig", "1.0")
