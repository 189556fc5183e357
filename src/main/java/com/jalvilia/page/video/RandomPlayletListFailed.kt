/*
 * Publishes the server's random playlet list unchanged, on the main thread, when the SDK feed
 * lookup fails.
 */
package com.jalvilia.page.video

import com.jalvilia.net.response.RandomPlayletListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun VideoViewModel.randomPlayletListFailed(bean: RandomPlayletListResp) {
    withContext(Dispatchers.Main) {
        vmRandomPlayletListResp.value = bean
    }
}
