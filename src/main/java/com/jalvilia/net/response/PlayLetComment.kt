/*
 * One comment on a playlet episode, tied to it by playlet and episode ids.
 */
package com.jalvilia.net.response

/**
 * Only isSelf, isZan and lastClickTime have defaults, so a constructor call may leave them out.
 */
data class PlayLetComment(
    var episodesCommentId: Int,
    var playletId: Long,
    var playletEpisodesId: Long,
    var content: String,
    var setTop: Int,
    var commendTime: String,
    var zanNum: Int,
    var isSelf: Boolean = false,
    var isZan: Boolean = false,
    var nickName: String,
    var photo: String,
    var userId: String,
    var lastClickTime: Long = 0L
)
