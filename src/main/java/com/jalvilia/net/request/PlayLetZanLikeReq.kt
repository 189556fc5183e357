/*
 * Request "playLetZanLike" that sends a playletId with an Int playletZan value.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class PlayLetZanLikeReq(
    var playletId: Long,
    var playletZan: Int
) : BaseRequest("playLetZanLike", "1.0")
