/*
 * Request "downloadChapter", version 1.0, for a single chapterId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ChapterDownloadReq(
    var chapterId: Long
) : BaseRequest("downloadChapter", "1.0")
