package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

/**
 * The id travels as authonId, the server's spelling.
 */
class FollowAuthorReq(
    authorId: Int,
    var option: Int
) : BaseRequest("followAuthor", "1.0") {
    var authonId: Int = authorId
}
