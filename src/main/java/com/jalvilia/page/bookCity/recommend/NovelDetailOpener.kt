/*
 * Prepares a novel's detail response off the main thread, then opens the reader with that novel.
 */
package com.jalvilia.page.bookCity.recommend

import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.read.ReadActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NovelDetailOpener(
    private val fragment: RecommendFragment,
    private val resp: GetNovelDetailInfoResp
) {
    suspend fun open() {
        withContext(Dispatchers.IO) { NovelDetailUpdater(resp, fragment).update() }
        val activity = fragment.activity
        // A detached fragment has no activity. In that case the update still runs but no reader
        // opens.
        if (activity != null) {
            ReadActivity.open(activity, resp.novelInfo)
        }
    }
}
