/*
 * Paging request for getPlayletFavorites; pageSize defaults to 10 when omitted.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class GetPlayletFavoritesRackReq(
    var pageIndex: Int,
    var pageSize: Int = 10
) : BaseRequest("getPlayletFavorites", "1.0")
