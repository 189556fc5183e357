/*
 * Records one offerwall operation by offerwall type and identifier, with method version 1.0.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveOfferwallOperateInfoReq(var offerwallType: String, var identifierId: String) :
    BaseRequest(method = "saveOfferwallOperateInfo", infversion = "1.0")
