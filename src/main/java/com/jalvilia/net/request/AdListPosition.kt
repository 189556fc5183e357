/*
 * Request for adListPosition, version 1.0; updateAdvertising defaults to "1".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AdListPosition(
    var updateAdvertising: String = "1"
) : BaseRequest("adListPosition", "1.0")
