/*
 * Applies a fetched novel detail off the main thread, then opens the reader with that novel's
 * info.
 */
package com.jalvilia.page.bookCity

import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.read.ReadActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openNovelDetail(fragment: BookCityFragment, resp: GetNovelDetailInfoResp) {
    // Suspends until applyNovelDetail finishes, so the reader opens only afterwards, back in the
    // caller's context.
    withContext(Dispatchers.IO) {
        applyNovelDetail(resp, fragment)
    }
    // Nothing opens when the fragment has no activity.
    fragment.activity?.let {
        ReadActivity.open(it, resp.novelInfo)
    }

}
