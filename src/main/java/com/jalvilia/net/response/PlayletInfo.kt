/*
 * One playlet episode with its number, name, photo, subtitles and playback URLs.
 */
package com.jalvilia.net.response

/**
 * isVip and isUnlock are Int flags, not Booleans, and every field is required.
 */
data class PlayletInfo(
    var playletId: Long,
    var playletEpisodesId: Long,
    var episodesNo: Int,
    var episodesName: String,
    var episodesPhoto: String,
    var isVip: Int,
    var isUnlock: Int,
    var playletUrlList:List<PlayletUrl>,
    var subtitlesUrl:String
)
