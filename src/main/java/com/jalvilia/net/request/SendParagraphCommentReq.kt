/*
 * Posts a comment on one paragraph; novelId is a Long, while the chapter and paragraph ids are
 * strings.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SendParagraphCommentReq(
    var novelId: Long,
    var chapterId: String,
    var paragraphId: String,
    var content: String
) : BaseRequest(
    method = "sendNovelParagraphComment"
)
