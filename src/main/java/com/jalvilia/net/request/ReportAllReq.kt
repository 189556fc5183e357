/*
 * Request "reportAll". Its commentId and postCommentUserId default to empty strings, so callers
 * may leave them out.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ReportAllReq(
    var type: String,
    var shieldType: String,
    var authorId: String,
    var novelId: String,
    var commentId: String = "",
    var postCommentUserId: String = ""
) : BaseRequest("reportAll", "1.0")
