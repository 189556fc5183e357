/*
 * Request "queryCommentNum" for one episode, identified by playletId and playletEpisodesId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class QueryCommentNumReq(
    var playletId: Long,
    var playletEpisodesId: Long
) : BaseRequest("queryCommentNum", "1.0")
