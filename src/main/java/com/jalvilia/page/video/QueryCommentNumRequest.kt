/*
 * Fetches comment-count data for one playlet episode and stores it in the view model's
 * vmQueryCommentNumResp. The function writes to a VideoViewModel and the class writes to a
 * VodVideoViewModel.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.QueryCommentNumReq

suspend fun queryCommentNumRequest(playletId: Long, playletEpisodesId: Long, viewModel: VideoViewModel) {
    // If getResponseData returns null, the let block is skipped and the view model keeps its
    // previous value.
    ApiEngine.apiService.queryCommentNum(QueryCommentNumReq(playletId, playletEpisodesId)).getResponseData()?.let {
        viewModel.vmQueryCommentNumResp.value = it
    }
}

internal class QueryCommentNumRequest(
    private val playletId: Long,
    private val playletEpisodesId: Long,
    private val viewModel: VodVideoViewModel
) {
    suspend fun invoke() {
        // The value is set directly here, while the random-playlet request posts its result.
        ApiEngine.apiService.queryCommentNum(QueryCommentNumReq(
            playletId,
            playletEpisodesId
        )).getResponseData()?.let { resp ->
            viewModel.vmQueryCommentNumResp.setValue(resp)
        }
    }
}
