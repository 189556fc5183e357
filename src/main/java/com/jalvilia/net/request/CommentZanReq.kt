/*
 * Request "commentZan" that pairs an Int comment id with a zanStatus value.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class CommentZanReq(
    var episodesCommentId: Int,
    var zanStatus: Int
) : BaseRequest("commentZan", "1.0")
