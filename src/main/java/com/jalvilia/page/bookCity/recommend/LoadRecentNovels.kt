/*
 * Loads the recent novel list from the shared repository instance, suspending until it returns.
 */
package com.jalvilia.page.bookCity.recommend

import com.jalvilia.net.response.NovelBean
import storage.NovelRepository

/**
 * 從 [storage.NovelRepository] 取得本地小說列表。
 */
suspend fun loadRecentNovels(): List<NovelBean> {
    return NovelRepository.getInstance().listRecent()
}
