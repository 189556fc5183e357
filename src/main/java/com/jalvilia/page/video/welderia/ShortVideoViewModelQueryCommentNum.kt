package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.QueryCommentNumReq

/**
 * A null body leaves the last posted comment count in place.
 */
suspend fun ShortVideoViewModel.queryCommentNum(playletId:Long,playletEpisodesId:Long){
     ApiEngine.apiService.queryCommentNum(
        QueryCommentNumReq(
            playletId,playletEpisodesId
        )
    ).getResponseData()?.run {
        vmQueryCommentNumResp.value = this
    }
}
