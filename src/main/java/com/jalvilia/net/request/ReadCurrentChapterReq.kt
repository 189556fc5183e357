package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ReadCurrentChapterReq(
    var novelId: String,
    var chapterNo: String,
    var novelChapterId: String,
    var isOld: Int,
    var type: String
) : BaseRequest("readCurrentChapter", "1.0") {
    /** Sent by ChapterLoader with the request (loadFullChapter sends thisChapter "true"). */
    var thisChapter: String? = null
    var allChapter: String? = null
}
