/*
 * Checks that a novel has stored chapters; if so, caches them under the same key fillNovelDetail
 * uses and returns true, else false.
 */
package com.jalvilia.page.bookCity

import com.jalvilia.net.response.NovelBean
import com.jalvilia.util.CacheStore
import com.jalvilia.util.CollectionUtils2
import storage.ChapterRepository

suspend fun shouldContinue(novelBean: NovelBean): Boolean {
    val list = ChapterRepository.getInstance().listByNovelId(novelBean.novelId)
    if (CollectionUtils2.isEmpty(list)) return false
    CacheStore.getInstance().put("chapterBeans", list)
    return true
}
