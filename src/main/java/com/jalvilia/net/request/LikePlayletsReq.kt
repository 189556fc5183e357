/*
 * likePlaylets request; unlike LikeNovelsReq, the id here is a Long.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class LikePlayletsReq(
    var playletId: Long,
    var feelCode: String
) : BaseRequest("likePlaylets", "1.0")
