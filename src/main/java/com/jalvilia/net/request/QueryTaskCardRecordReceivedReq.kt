/*
 * Request "queryTaskCardRecordReceived". It has the same four required fields as
 * queryTaskCardRecordGive.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryTaskCardRecordReceivedReq(
    var pageIndex: Int,
    var pageSize: Int,
    var endTime: Long,
    var taskId: String
) : BaseRequest("queryTaskCardRecordReceived", "1.0")
