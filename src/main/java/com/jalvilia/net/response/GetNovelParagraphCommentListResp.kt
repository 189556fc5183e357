package com.jalvilia.net.response

/**
 * One page of a paragraph's comments: hot_list (first page only) and list.
 */
data class GetNovelParagraphCommentListResp(
    var hot_list: List<ListInfo>? = null,
    var list: List<ListInfo>? = null
) {
    /**
     * One comment. commentUserSex is "1" or "2"; isHot and lastClickTime are screen state.
     */
    data class ListInfo(
        var commentId: String = "",
        var commentUserId: String? = null,
        var commendNickName: String = "",
        var commentPic: String = "",
        var commentUserSex: String? = null,
        var commentContent: String = "",
        var commentTime: String = "",
        var zanNum: Int = 0,
        var isZan: Boolean = false
    ) : java.io.Serializable {
        var isHot: Boolean = false
        var lastClickTime: Long = 0
    }
}
