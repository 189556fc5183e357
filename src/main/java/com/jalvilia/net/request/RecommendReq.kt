package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class RecommendReq(
    var recommendCode: String,
    var pageIndex: String,
    var pageSize: String,
    var novelIdArray: String = ""
) : BaseRequest("getRecommendList", "1.0")
