package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ReadCurrentChapterReq(
    var novelId: String,
    var chapterNo: String,
    var novelChapterId: String,
    var isOld: Int,
    var type: String
) : BaseRequest("readCurrentChapter", "1.0")
