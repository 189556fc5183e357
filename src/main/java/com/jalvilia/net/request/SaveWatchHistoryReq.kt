/*
 * Records a watched episode with Long playlet, thirdPlayletId and episode ids, plus the channel it
 * came from.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveWatchHistoryReq(
    var playletId: Long,
    var thirdPlayletId: Long,
    var playletEpisodesId: Long,
    var fromChannel: String
) : BaseRequest(method = "saveWatchHistory", infversion = "1.0")
