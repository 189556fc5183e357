/*
 * Records the current episode in watch history through videoRepository, sending the series' own
 * and third-party playlet ids with a fixed string.
 */
package com.jalvilia.page.video

import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo

suspend fun VideoViewModel.saveLastRead(detailShortSeriesResp: DetailShortSeriesResp, playletInfo: PlayletInfo) =
    videoRepository.saveWatchHistory(
        SaveWatchHistoryReq(
            detailShortSeriesResp.playletId,
            detailShortSeriesResp.thirdPlayletId,
            playletInfo.playletEpisodesId,
            "fameink"
        )
    )
