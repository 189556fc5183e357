/*
 * Request for the saveChapterQuestionAnswer action, version 1.0, sending the novel, chapter,
 * event, answer and rightAnswer values.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveChapterQuestionAnswerReq(
    var novelId: String,
    var chapterId: String,
    var eventId: Int,
    var answerId: Int,
    var rightAnswer: Int
) : BaseRequest("saveChapterQuestionAnswer", "1.0")
