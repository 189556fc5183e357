package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.QueryCommentNumReq

/**
 * A null body leaves the last posted comment count in place.
 */
suspend fun ShortVideoViewModel.queryCommentNum(playletId:Long,playletEpisodesId:Long){
     ApiEngine.getApiService().queryCommentNum(
        QueryCommentNumReq(
            playletId,playletEpisodesId
        )
    ).responseData?.run {
        vmQueryCommentNumResp.value = this
    }
}
