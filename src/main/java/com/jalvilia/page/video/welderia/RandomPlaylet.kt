package com.jalvilia.page.video.welderia

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.RandomPlayletReq

suspend fun ShortVideoViewModel.randomPlaylet(playletId: Long, playletEpisodesId: Long) {
    val randomPlaylet = ApiEngine.apiService.randomPlaylet(RandomPlayletReq(playletId, playletEpisodesId))
    // Posted rather than set, so this may run off the main thread.
    vmNextShortVideoPlay.postValue(randomPlaylet.getResponseData())
}
