/*
 * Pairs a mutable list of PlayLetComment with an integer total that defaults to zero when omitted.
 */
package com.jalvilia.net.response

data class CommentListResp(
    var commentList: MutableList<PlayLetComment>,
    var total: Int = 0
)
