/*
 * Paging request for listShortPlaysHistory; pageSize defaults to 10.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ListShortPlaysHistoryReq(
    var pageIndex: Int,
    var pageSize: Int = 10
) : BaseRequest("listShortPlaysHistory", "1.0")
