/*
 * Request for addComment, version 1.0, with playlet and episode ids and the comment text.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class AddCommentReq(
    var playletId: Long,
    var playletEpisodesId: Long,
    var content: String
) :
    BaseRequest("addComment", "1.0")
