/*
 * Request for AppPopup, version 1.0; updateAdvertising defaults to "1".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AppPopupReq(
    var updateAdvertising: String = "1"
) : BaseRequest("AppPopup", "1.0")
