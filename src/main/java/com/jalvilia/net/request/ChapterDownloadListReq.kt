/*
 * Request "getDownloadChapterList", version 1.0, keyed only by one novelId.
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class ChapterDownloadListReq(
    var novelId: Long
) : BaseRequest("getDownloadChapterList", "1.0")
