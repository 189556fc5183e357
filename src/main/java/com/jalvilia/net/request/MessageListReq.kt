/*
 * MessageList request whose pagesize, pagestart and type are Strings defaulting to "10", "0" and
 * "0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class MessageListReq(
    var pagesize: String = "10",
    var pagestart: String = "0",
    var type: String = "0"
) : BaseRequest("MessageList", "1.0")
