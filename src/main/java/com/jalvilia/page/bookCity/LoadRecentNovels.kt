/*
 * Reads recent novels from the repository on the IO dispatcher, off the caller's thread.
 */
package com.jalvilia.page.bookCity

import com.jalvilia.net.response.NovelBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.NovelRepository

suspend fun loadRecentNovels(): List<NovelBean?> =
    withContext(Dispatchers.IO) {
        NovelRepository.getInstance().listRecent()
    }
