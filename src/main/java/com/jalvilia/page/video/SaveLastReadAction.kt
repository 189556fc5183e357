/*
 * Records watch history for one episode through the view model's videoRepository, using the
 * playlet and third-party ids from the series detail and the episode id from the playlet info.
 */
package com.jalvilia.page.video

import com.jalvilia.net.request.SaveWatchHistoryReq
import com.jalvilia.net.response.DetailShortSeriesResp
import com.jalvilia.net.response.PlayletInfo

internal class SaveLastReadAction(
    private val viewModel: VodVideoViewModel,
    private val detailShortSeriesResp: DetailShortSeriesResp,
    private val playletInfo: PlayletInfo
) {
    /**
     * Returns whatever saveWatchHistory returns; fromChannel is always sent as "fameink".
     */
    suspend fun run() =
        viewModel.videoRepository.saveWatchHistory(
            SaveWatchHistoryReq(
                playletId = detailShortSeriesResp.playletId,
                thirdPlayletId = detailShortSeriesResp.thirdPlayletId,
                playletEpisodesId = playletInfo.playletEpisodesId,
                fromChannel = "fameink"
            )
        )
}
