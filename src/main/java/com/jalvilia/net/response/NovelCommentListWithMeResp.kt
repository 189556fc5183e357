package com.jalvilia.net.response

/**
 * A novel's comments page: the novel's rating, the user's own rating (novelScore, commendTime),
 * the author block (shown when authonShow is 1; focusOn 1 when followed) and a page of comments.
 */
data class NovelCommentListWithMeResp(
    var name: String = "",
    var commentCount: Int = 0,
    var commendPerson: Int = 0,
    var averageScore: String = "",
    var novelScore: Int = 0,
    var commendTime: String = "",
    var authonShow: Int = 0,
    var authonId: Int = 0,
    var penName: String = "",
    var authonIdPhoto: String = "",
    var workSum: Int = 0,
    var focusOn: Int = 0,
    var commendList: MutableList<ArticleCommentResponse> = arrayListOf()
)
