package com.jalvilia.net.response

import com.bytedance.sdk.shortplay.api.ShortPlay

/**
 * One short series in a list (ranking, history, follow, search, recommendations). fromChannel
 * ("fameink" or "Pangel") decides which player opens it; for "Pangel" the SDK's ShortPlay for
 * thirdPlayletId is attached to shortPlay after loading. shortPlay and saveWatch are local state.
 */
data class ShortVideoPlay(
    var playletId: Long = 0,
    var thirdPlayletId: Long = 0,
    var playletName: String = "",
    var playletIntro: String = "",
    var fromChannel: String = "",
    var playletSum: Int = 0,
    var episodesNo: Int = 0,
    var photo: String = "",
    var episodesQuality: String? = null,
    var subtitlesUrl: String? = null,
    var playletUrlList: List<PlayletUrl> = arrayListOf(),
    var playletTagList: List<PlayletTag> = arrayListOf()
) {
    @Transient
    var shortPlay: ShortPlay? = null

    @Transient
    var saveWatch: Boolean = false
}
