package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RandomPlayletReq

suspend fun randomPlayletRequest(playletId: Long, playletEpisodesId: Long, viewModel: VideoViewModel) {
    val result = ApiEngine.apiService.randomPlaylet(
        RandomPlayletReq(playletId, playletEpisodesId)
    ).getResponseData()

    // postValue can be called off the main thread; null results are posted too.
    viewModel.vmNextShortVideoPlay.postValue(result)
}
