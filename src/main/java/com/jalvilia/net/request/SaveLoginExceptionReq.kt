/*
 * Request for the saveLoginException action, version 1.0, carrying exceptionMsg.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveLoginExceptionReq(
    var exceptionMsg: String
) : BaseRequest("saveLoginException", "1.0")
