/*
 * Request "detailShortSeries", version 1.0, for one playletId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DetailShortSeriesReq(
    var playletId: Long
) : BaseRequest("detailShortSeries", "1.0")
