/*
 * Prepares a detail response for reading: caches its chapter list, keeps a stored read position if
 * one exists, and sets history chapter fields from fragment strings.
 */
package com.jalvilia.page.bookCity

import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.util.CacheStore
import storage.NovelRepository

suspend fun fillNovelDetail(
    resp: GetNovelDetailInfoResp,
    fragment: ShortCityFragment,
) {
    CacheStore.getInstance().put("chapterBeans", resp.chapterList)
    val byId =
        NovelRepository.getInstance()
            .findById(resp.novelInfo.novelId)
    if (byId != null) {
        resp.novelInfo.lastReadPosition = byId.lastReadPosition
    }
    // Throws NumberFormatException unless both fragment strings parse as numbers.
    resp.novelInfo.histtoryChapterNum = Integer.parseInt(fragment.tempNovelChapterNo)
    resp.novelInfo.historyChapterId = java.lang.Long.parseLong(fragment.tempNovelChapterId)
}
