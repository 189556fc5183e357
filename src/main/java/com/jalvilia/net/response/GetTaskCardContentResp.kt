package com.jalvilia.net.response

/**
 * Share text and channels for asking or giving word cards (InviteAndAskCardDialog).
 * methodCollection names the other ways to get cards: signIn, lottery, readNovel.
 */
data class GetTaskCardContentResp(
    @JvmField var originList: List<Origin>,
    @JvmField var methodCollection: List<String>?,
    @JvmField var lackCardNameList: List<String>,
    var shareContent: String?
) {
    data class Origin(
        @JvmField var originCode: String
    )
}
