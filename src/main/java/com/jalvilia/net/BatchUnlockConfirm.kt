package com.jalvilia.net

import com.jalvilia.page.read.entity.BatchUnlockConfirmRequest
import com.jalvilia.page.read.entity.BatchUnlockConfirmResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun batchUnlockConfirm(
    j2KCallBackWithT: J2KCallBackWithT<BatchUnlockConfirmResponse?>?,
    request: BatchUnlockConfirmRequest,
) {
    // bean is null when the request fails or no service exists; the callback still receives that
    // null.
    val bean = withContext(Dispatchers.IO) {
        batchUnlockConfirmBean(request)
    }
    // The callback runs back on the caller's context, not on the IO dispatcher.
    j2KCallBackWithT?.backT(bean)
}
