/*
 * Names the "getAppConfigInfomation" call, version "1.0", and adds no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetAppConfigInfomationReq : BaseRequest("getAppConfigInfomation", "1.0")
