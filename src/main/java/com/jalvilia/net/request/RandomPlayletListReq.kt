/*
 * Request "randomPlayletList", version 1.0, keyed by one playletId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RandomPlayletListReq(
    var playletId: Long
) : BaseRequest("randomPlayletList", "1.0")
