/*
 * Request for getNovelCommendListWithMe, version 1.0; lastCommendTime and hotCommentId may be
 * null, while pageSize and pageIndex set paging.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class getNovelCommendListWithMeReq(
    var novelId: String,
    var lastCommendTime: String?,
    var pageSize: Int,
    var pageIndex: Int,
    var hotCommentId: String?
) : BaseRequest("getNovelCommendListWithMe", "1.0")
