package com.jalvilia.net.response

/**
 * A novel's chapters as the download screen lists them, with the user's balances (points in
 * userGold, diamonds in balanceDiamonds, both as number strings) and the chapter last read.
 */
data class ChapterListResp(
    var chapterMsg: List<ChapterChild> = arrayListOf(),
    var userGold: String = "0",
    var balanceDiamonds: String = "0",
    var lastNovelChapterId: Long = 0
) {
    /**
     * One downloadable chapter; downLoadGold is its price. isSelect and isDownload are screen
     * state.
     */
    data class ChapterChild(
        var chapterId: Long = 0,
        var chapterTitle: String = "",
        var downLoadGold: String = "0",
        var downloadType: Int = 0,
        var canClick: Boolean = true,
        var isDownload: Boolean = false,
        var isSelect: Boolean = false
    )
}
