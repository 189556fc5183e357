package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.QueryCommentNumReq

suspend fun queryCommentNumRequest(playletId: Long, playletEpisodesId: Long, viewModel: VideoViewModel) {
    // A null responseData leaves the previously published comment count unchanged.
    ApiEngine.apiService.queryCommentNum(QueryCommentNumReq(playletId, playletEpisodesId)).getResponseData()?.let {
        viewModel.vmQueryCommentNumResp.value = it
    }
}
