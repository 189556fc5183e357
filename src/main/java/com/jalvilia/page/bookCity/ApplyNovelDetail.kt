/*
 * Caches the response's chapter list under "chapterBeans", keeps a stored last-read position when
 * the repository has this novel, then sets history chapter fields from the fragment.
 */
package com.jalvilia.page.bookCity

import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.util.CacheStore
import storage.NovelRepository

suspend fun applyNovelDetail(resp: GetNovelDetailInfoResp, fragment: BookCityFragment) {
    CacheStore.instance().put("chapterBeans", resp.chapterList)
    val bean = NovelRepository.getInstance().findById(resp.novelInfo.novelId)
    if (bean != null) {
        resp.novelInfo.lastReadPosition = bean.lastReadPosition
    }
    resp.novelInfo.histtoryChapterNum = fragment.tempNovelChapterNo.toInt()
    resp.novelInfo.historyChapterId = fragment.tempNovelChapterId.toLong()
}
