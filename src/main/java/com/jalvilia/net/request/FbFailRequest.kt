/*
 * Request "fbCheckFail" with a nullable vid and a nullable reason.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class FbFailRequest(
    var vid: String?,
    var reason: String?
) : BaseRequest("fbCheckFail", "1.0")
