/*
 * Decides whether a novel can be opened by loading its chapters and caching them under the key
 * "chapterBeans".
 */
package com.jalvilia.page.bookCity.recommend

import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.CacheStore
import com.jalvilia.util.CollectionUtils2
import storage.ChapterRepository

/**
 * 讀取該小說的章節並暫存於 "chapterBeans"；沒有章節時回傳 false。
 */
suspend fun shouldContinue(novelBean: NovelBean): Boolean {
    val chapterRepository: ChapterRepository = ChapterRepository.getInstance()
    val listByNovelId = chapterRepository.listByNovelId(novelBean.novelId)
    // An empty chapter list stops here, so nothing is cached.
    if(CollectionUtils2.isEmpty(listByNovelId))
        return false
    CacheStore.instance().put("chapterBeans", listByNovelId)
    return true
}
