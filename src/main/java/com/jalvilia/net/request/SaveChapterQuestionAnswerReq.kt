package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SaveChapterQuestionAnswerReq(
    var novelId: String,
    var chapterId: String,
    var eventId: Int,
    var answerId: String,
    var rightAnswer: String
) : BaseRequest("saveChapterQuestionAnswer", "1.0")
