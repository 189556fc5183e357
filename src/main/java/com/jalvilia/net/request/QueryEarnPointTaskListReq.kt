/*
 * queryEarnPointTaskList request; taskClassCode may be omitted and then takes its default.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryEarnPointTaskListReq(
    var taskClassCode: String = ""
) : BaseRequest("queryEarnPointTaskList", "1.0")
