package com.jalvilia.net.response

/**
 * The corrections proposed for a paragraph, with the text around it. myVoteCorrectionId is 0
 * before the user votes and -1 when the user voted for the original text.
 */
data class GetUserParagraphCorrectionListResp(
    var allowCorrection: Int = 0,
    var prevContent: String? = null,
    var nextContent: String? = null,
    var myVoteCorrectionId: Int = 0,
    var correctionList: MutableList<Correction> = arrayListOf()
)
