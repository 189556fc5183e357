/*
 * Carries a chat type; showPosition is "recharge_page" unless the caller passes another value.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ChatAccessReq (var showPosition: String = "recharge_page", var chatType: String) : BaseRequest("chatAccess", "1.0")
