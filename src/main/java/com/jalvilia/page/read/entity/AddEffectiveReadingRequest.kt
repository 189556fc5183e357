package com.jalvilia.page.read.entity

import com.jalvilia.page.read.entity.AddEffectiveReadingRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addEffectiveReadingRequest(req: AddEffectiveReadingRequest) {
    // The result is discarded, so failures here are silent to the caller.
    withContext(Dispatchers.IO) {
        fetchAddEffectiveReadingRequestBean(req)
    }
}
