/*
 * Fills in a novel detail response before reading. It caches the chapter list, copies the stored
 * read position and sets the history chapter from the fragment's temporary fields.
 */
package com.jalvilia.page.bookCity.recommend

import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.util.CacheStore
import storage.NovelRepository

internal class NovelDetailUpdater(
    private val resp: GetNovelDetailInfoResp,
    private val fragment: RecommendFragment
) {
    fun update() {
        CacheStore.getInstance().put("chapterBeans", resp.chapterList)
        val novelBean = NovelRepository.getInstance().findById(resp.novelInfo.novelId)
        if (novelBean != null) {
            resp.novelInfo.lastReadPosition = novelBean.lastReadPosition
        }
        // parseInt throws NumberFormatException on a non-numeric chapter number, after the cache
        // put and the position copy have already happened.
        resp.novelInfo.histtoryChapterNum = Integer.parseInt(fragment.tempNovelChapterNo)
        resp.novelInfo.historyChapterId = fragment.tempNovelChapterId.toLong()
    }
}
