/*
 * Runs fillNovelDetail on the IO dispatcher, then opens the reader with the response's novel info.
 */
package com.jalvilia.page.bookCity

import com.jalvilia.net.response.GetNovelDetailInfoResp
import com.jalvilia.page.read.ReadActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openNovelDetail(fragment: ShortCityFragment, resp: GetNovelDetailInfoResp) {
    withContext(Dispatchers.IO) {
        fillNovelDetail(resp, fragment)
    }

    // The reader is skipped when the fragment is detached.
    fragment.activity?.let {
        ReadActivity.open(it, resp.novelInfo)
    }
}
