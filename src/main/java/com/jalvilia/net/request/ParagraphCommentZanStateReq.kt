/*
 * Carries the novel, chapter, paragraph and comment ids that locate one paragraph comment, plus a
 * Boolean zanState, for updateNovelParagraphCommentZanState.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ParagraphCommentZanStateReq(
    var novelId: Long,
    var chapterId: String,
    var paragraphId: String,
    var commentId: String,
    var zanState: Boolean
) : BaseRequest("updateNovelParagraphCommentZanState")
