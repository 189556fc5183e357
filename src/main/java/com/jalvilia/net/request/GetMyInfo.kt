/*
 * Request "getMyInfo", version 1.0, which has no fields of its own.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetMyInfo : BaseRequest("getMyInfo", "1.0")
