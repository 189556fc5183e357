/*
 * Request "queryTaskCardList". It sends taskId, cardType, a nullable cardName, paging, and a Long
 * queryTime.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryTaskCardListReq(
    var taskId: String,
    var cardType: Int,
    var cardName: String?,
    var pageIndex: Int,
    var pageSize: Int,
    var queryTime: Long
) : BaseRequest("queryTaskCardList", "1.0")
