/*
 * Sends "getLackCardNameList" with a private taskId. If the object is built with no arguments,
 * that lateinit field stays uninitialized.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetLackCardNameListReq : BaseRequest {
    private lateinit var taskId: String
    constructor(taskId: String) : this() {
        this.taskId = taskId
    }

    constructor() : super("getLackCardNameList", "1.0")

}
