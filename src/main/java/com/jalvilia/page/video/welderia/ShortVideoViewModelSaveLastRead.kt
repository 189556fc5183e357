package com.jalvilia.page.video.welderia

import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo

/**
 * Records playletInfo's episode as the last one watched in this series. The season id sent is the
 * series' thirdPlayletId, not its playletId.
 */
suspend fun saveLastRead(
    viewModel: ShortVideoViewModel,
    detailShortSeriesResp: DetailShortSeriesResp,
    playletInfo: PlayletInfo
): String? {
    return viewModel.videoRepository.saveWatchHistory(
        SaveWatchHistoryReq(
            playletId = detailShortSeriesResp.playletId,
            seasonId = detailShortSeriesResp.thirdPlayletId,
            playletEpisodesId = playletInfo.playletEpisodesId,
            subPlat = "Pangel"
        )
    )
}
