package com.jalvilia.net

import com.jalvilia.net.request.IssueCardRequest
import com.jalvilia.page.read.entity.IssueCardItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IssueCardFetch(
    private val callback: J2KCallBackWithT<IssueCardItem?>?,
    private val request: IssueCardRequest
) {
    suspend fun fetch() {
        // Any failure of the request is reported to the callback as null.
        val item = withContext(Dispatchers.IO) {
            try { ApiEngine.apiService.issueCardRequest(request).getResponseData() } catch (e: Exception) { null }
        }
        // Invoked on the caller's coroutine context, not on IO, so work done in backT leaves the
        // IO threads.
        callback?.backT(item)
    }
}
