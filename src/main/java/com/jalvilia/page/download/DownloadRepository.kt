/*
 * Wraps three suspend calls on ApiEngine.apiService, each passing its request on unchanged and
 * returning what getResponseData takes from the reply.
 */
package com.jalvilia.page.download

import com.jalvilia.net.ApiEngine
import com.jalvilia.net.request.AddCollectReq
import com.jalvilia.net.request.ChapterDownloadListReq
import com.jalvilia.net.request.ChapterDownloadReq
import com.jalvilia.net.response.ChapterBean
import com.jalvilia.net.response.ChapterListResp

class DownloadRepository {

    /**
     * Must be called from a coroutine; any null result comes straight from getResponseData, not
     * from this class.
     */
    suspend fun downloadChapter(req: ChapterDownloadReq): ChapterBean? {
        return ApiEngine.apiService.downloadChapter(req).getResponseData()
    }

    suspend fun addCollect(req: AddCollectReq): String? {
        return ApiEngine.apiService.addCollect(req).getResponseData()
    }

    suspend fun getDownloadList(req: ChapterDownloadListReq): ChapterListResp? {
        return ApiEngine.apiService.getDownloadChapterList(req).getResponseData()
    }
}
