/*
 * Request "getPlayletShareUrl", version 1.0, for one playletId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetPlayletShareUrlReq(
    var playletId: Long
) : BaseRequest("getPlayletShareUrl", "1.0")
