package com.jalvilia.net

import com.jalvilia.page.read.entity.BatchUnlockOptionRequest
import com.jalvilia.page.read.entity.BatchUnlockOptionResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun batchUnlockOption(
    j2KCallBackWithT: J2KCallBackWithT<BatchUnlockOptionResponse?>?,
    request: BatchUnlockOptionRequest,
) {
    // bean is null when the request fails or no service exists; the callback still receives that
    // null.
    val bean = withContext(Dispatchers.IO) {
        batchUnlockOptionBean(request)
    }
    // The callback runs back on the caller's context, not on the IO dispatcher.
    j2KCallBackWithT?.backT(bean)
}
