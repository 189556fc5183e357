/*
 * Mutable record of channel, article, chapter, click-gold and playlet values; only the two playlet
 * IDs default to 0L.
 */
package com.jalvilia.net.response

data class SaveChannelOriginalInfoRes(
    var channelCode:String,
    var ggc:String,
    var articleId:String,
    var clickGoldStr:String,
    var clickGold:String,
    var chapterId:String,
    var deviceInit:String,
    var playletId: Long = 0L,
    var playletEpisodesId: Long = 0L,
    var playletChannel: String,
)
