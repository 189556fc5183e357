package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.PlayLetZanLikeReq

/**
 * playletZan is sent unchecked, as the caller passed it.
 */
suspend fun playLetZanLike(playLetId:Long,playletZan:Int){
    ApiEngine.apiService.playLetZanLike(
        PlayLetZanLikeReq(
            playLetId,playletZan
        )
    ).getResponseData()
}
