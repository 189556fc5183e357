/*
 * Suspends until the privacy-update agreement call finishes, which runs on the IO dispatcher.
 */
package com.jalvilia.net

import com.jalvilia.net.request.AgreePrivacyUpdateReq

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun agreePrivacyUpdate(req: AgreePrivacyUpdateReq) {
    withContext(Dispatchers.IO) {
        agreePrivacyUpdateRequest(req)
    }
}
