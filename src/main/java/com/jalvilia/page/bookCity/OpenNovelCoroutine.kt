/*
 * Opens the reader for a tapped novel, ignoring fast repeat clicks by view id, checking stored
 * chapters on IO, and skipping when the fragment has no context.
 */
package com.jalvilia.page.bookCity

import android.view.View
import com.jalvilia.net.response.NovelBean
import com.jalvilia.page.read.ReadActivity
import com.jalvilia.util.ClickUtil2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openNovelCoroutine(
    view: View,
    fragment: ShortCityFragment,
    novelBean: NovelBean,
) {
    if (ClickUtil2.isFastClick(view.id)) return
    if (withContext(Dispatchers.IO) { shouldContinue(novelBean) }) {
        fragment.context?.let { ctx -> ReadActivity.open(ctx, novelBean) }
    }
}
