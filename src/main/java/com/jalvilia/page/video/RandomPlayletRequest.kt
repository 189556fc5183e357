/*
 * Calls randomPlaylet with the current playlet and episode ids and passes the unwrapped result to
 * vmNextShortVideoPlay. The function targets a VideoViewModel and the class targets a
 * VodVideoViewModel.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RandomPlayletReq

suspend fun randomPlayletRequest(playletId: Long, playletEpisodesId: Long, viewModel: VideoViewModel) {
    val result = ApiEngine.apiService.randomPlaylet(
        RandomPlayletReq(playletId, playletEpisodesId)
    ).getResponseData()

    // postValue delivers the update asynchronously, so this works from a background coroutine. The
    // result is posted even when it is null, with no null check.
    viewModel.vmNextShortVideoPlay.postValue(result)
}

internal class RandomPlayletRequest(
    private val playletId: Long,
    private val playletEpisodesId: Long,
    private val viewModel: VodVideoViewModel
) {
    suspend fun invoke() {
        val dataBean = ApiEngine.apiService.randomPlaylet(RandomPlayletReq(playletId, playletEpisodesId)).getResponseData()
        viewModel.vmNextShortVideoPlay.postValue(dataBean)
    }
}
