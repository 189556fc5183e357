package com.jalvilia.page.search.entity

import com.example.mvvm.baseNet.BaseRequest

/**
 * Callers set one of the three ids; the others stay empty.
 */
class QueryNovelTagRequest(
    var userId: String = "",
    var deviceType: Int = 0,
    var playerId: String = ""
) : BaseRequest("queryDefaultNovel", "1.0")
