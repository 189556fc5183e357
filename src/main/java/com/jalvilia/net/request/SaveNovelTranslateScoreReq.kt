/*
 * Sends a translation score for one chapter, with an integer score and a score identifier.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveNovelTranslateScoreReq(
    var novelId: String,
    var chapterId: String,
    var translateScore: Int,
    var translateScoreId: Int
) : BaseRequest(method = "saveNovelTranslateScore")
