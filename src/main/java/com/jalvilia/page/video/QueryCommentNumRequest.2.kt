package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.QueryCommentNumReq

internal class QueryCommentNumRequest(
    private val playletId: Long,
    private val playletEpisodesId: Long,
    private val viewModel: VodVideoViewModel
) {
    suspend fun invoke() {
        // The comment count is set only when responseData is non-null, so a null response keeps
        // the previous count visible.
        ApiEngine.apiService.queryCommentNum(QueryCommentNumReq(
            playletId,
            playletEpisodesId
        )).getResponseData()?.let { resp ->
            viewModel.vmQueryCommentNumResp.setValue(resp)
        }
    }
}
