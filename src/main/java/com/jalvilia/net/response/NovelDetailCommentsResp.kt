/*
 * Pairs a comment list with a separate Int count; nothing here keeps them equal.
 */
package com.jalvilia.net.response

data class NovelDetailCommentsResp(
    var commendList:List<ArticleCommentResponse>,
    var commentCount:Int
)
