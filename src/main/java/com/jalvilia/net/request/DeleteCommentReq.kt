/*
 * Request "deleteComment" for one episodesCommentId, which is an Int, unlike the Long playlet ids.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class DeleteCommentReq(
    var episodesCommentId: Int
) : BaseRequest("deleteComment", "1.0")
