package com.jalvilia.net.response

/**
 * One short series with its episodes (list) and where the user last stopped
 * (lastReadEpisodesNo, lastReadPlayletEpisodesId). playletCollect is 1 when it is followed.
 */
data class DetailShortSeriesResp(
    var playletId: Long = 0,
    var thirdPlayletId: Long = 0,
    var playletName: String = "",
    var playletIntro: String = "",
    var photo: String = "",
    var playletSum: Int = 0,
    var playletCollect: Int = 0,
    var lastReadEpisodesNo: Int = 0,
    var lastReadPlayletEpisodesId: Long = 0,
    var episodesQuality: String? = null,
    var playletTagList: List<PlayletTag> = arrayListOf(),
    var list: List<PlayletInfo> = arrayListOf()
)
