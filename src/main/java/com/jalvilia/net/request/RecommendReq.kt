/*
 * Request "getRecommendList". Its paging values are strings, and novelIdArray defaults to an empty
 * list.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RecommendReq(
    var recommendCode: String,
    var pageIndex: String,
    var pageSize: String,
    var novelIdArray: List<String> = emptyList()
) : BaseRequest("getRecommendList", "1.0")
