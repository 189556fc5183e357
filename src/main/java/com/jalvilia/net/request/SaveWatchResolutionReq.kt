/*
 * Saves the quality chosen for one episode as a string, alongside Long playlet and episode ids.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveWatchResolutionReq(
    var episodesQuality: String,
    var playletId: Long,
    var playletEpisodesId: Long
) : BaseRequest(method = "saveWatchResolution", infversion = "1.0")
