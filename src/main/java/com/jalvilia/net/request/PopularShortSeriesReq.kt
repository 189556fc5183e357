/*
 * Request "popularShortSeries", paged by pageIndex alone, with no pageSize field of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class PopularShortSeriesReq(
    var pageIndex: Int
) : BaseRequest("popularShortSeries", "1.0")
