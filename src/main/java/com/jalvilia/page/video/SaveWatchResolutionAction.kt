/*
 * Sends the chosen episode quality for one playlet episode to the server.
 */
package com.jalvilia.page.video

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.SaveWatchResolutionReq

private class SaveWatchResolutionAction(
    private val episodesQuality: String,
    private val playletId: Long,
    private val playletEpisodesId: Long
) {
    /**
     * All three values are passed through unchanged, and the result is the response data from
     * getResponseData.
     */
    suspend fun run() =
        ApiEngine.apiService.saveWatchResolution(
            SaveWatchResolutionReq(
                episodesQuality = episodesQuality,
                playletId = playletId,
                playletEpisodesId = playletEpisodesId
            )
        ).getResponseData()
}
