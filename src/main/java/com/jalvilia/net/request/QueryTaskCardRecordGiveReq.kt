/*
 * Request "queryTaskCardRecordGive" with paging plus a Long endTime and a String taskId, all of
 * them required.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryTaskCardRecordGiveReq(
    var pageIndex: Int,
    var pageSize: Int,
    var endTime: Long,
    var taskId: String
) : BaseRequest("queryTaskCardRecordGive", "1.0")
