/*
 * Request "commentList" for one episode's comments, paged by pageIndex and pageSize.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CommentListReq(
    var playletId: Long,
    var playletEpisodesId: Long,
    var pageIndex: Int,
    var pageSize: Int
) : BaseRequest("commentList", "1.0")
