/*
 * Paged request "getViewAuthorHistory"; page and pageSize both default to 0 when a caller omits
 * them.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CollectionMediaHistoryListReq(
    var page: Int = 0,
    var pageSize: Int = 0
) : BaseRequest("getViewAuthorHistory", "1.0")
