/*
 * Saves a detail response's chapter list on the IO dispatcher, suspending the caller until the
 * save returns.
 */
package com.jalvilia.page.novelDetail

import com.jalvilia.net.response.GetNovelDetailInfoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.ChapterRepository

/**
 * 保存章节（在 IO 线程执行）
 */
suspend fun saveChaptersInBackground(novelId: Long, resp: GetNovelDetailInfoResp?) {
    // A null response passes a null chapter list on to the repository.
    withContext(Dispatchers.IO) {
        ChapterRepository.getInstance().saveChapters(
            novelId,
            resp?.chapterList
        )
    }
}
