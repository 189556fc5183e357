package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ChapterDownloadReq(
    var chapterId: String
) : BaseRequest("downloadChapter", "1.0")
