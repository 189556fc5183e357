/*
 * Request "getBookRack". Its pageIndex and pageSize default to 0 when they are not given.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetBookRack(
    var pageIndex: Int = 0,
    var pageSize: Int = 0
) : BaseRequest("getBookRack", "1.0")
