package com.jalvilia.net

import com.jalvilia.page.read.entity.BookReviewSwitchRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun bookReviewSwitchRequest(
    j2KCallBackWithT: J2KCallBackWithT<Any?>?,
    request: BookReviewSwitchRequest,
) {
    // A non-null callback gets null on failure, otherwise the untyped payload as received.
    val bean = withContext(Dispatchers.IO) {
        bookReviewSwitchBean(request)
    }
    // The callback runs back on the caller's context, not on the IO dispatcher.
    j2KCallBackWithT?.backT(bean)
}
