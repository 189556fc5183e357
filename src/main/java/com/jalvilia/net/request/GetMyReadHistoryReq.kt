/*
 * Request "getMyReadHistory", whose pageIndex and pageSize are both required and have no defaults.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetMyReadHistoryReq(
    var pageIndex: Int,
    var pageSize: Int
) : BaseRequest("getMyReadHistory", "1.0")
