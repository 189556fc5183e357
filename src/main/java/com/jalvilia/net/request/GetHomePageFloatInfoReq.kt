/*
 * Request "getHomePageFloatInfo", version 1.0, which has no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetHomePageFloatInfoReq : BaseRequest("getHomePageFloatInfo", "1.0")
