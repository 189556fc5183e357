/*
 * Opens the reader for a novel after a click, but only when the click isn't too quick after the
 * last one and the novel has chapters.
 */
package com.jalvilia.page.bookCity.recommend

import android.view.View
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.util.ClickUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openNovelIfReady(view: View, fragment: RecommendFragment, novelBean: NovelBean) {
    if (ClickUtil2.isFastClick(view.id)) {
        return
    }
    // The chapter lookup runs on the IO dispatcher; a true result means the chapters were already
    // cached.
    val shouldOpen = withContext(Dispatchers.IO) {
        shouldContinue(novelBean)
    }
    if (shouldOpen) {
        // If the fragment has no context, nothing opens.
        fragment.getContext()?.let { context ->
            ReadActivity.open(context, novelBean)
        }
    }
}
