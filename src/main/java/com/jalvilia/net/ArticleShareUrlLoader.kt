/*
 * Fetches the article share URL on the IO dispatcher.
 */
package com.jalvilia.net

import com.jalvilia.net.request.GetArticleShareUrlRequest
import com.jalvilia.net.response.GetArticleShareUrlResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadArticleShareUrl(callback: J2KCallBackWithT<GetArticleShareUrlResponse?>?,req: GetArticleShareUrlRequest) {
    val bean = withContext(Dispatchers.IO) {
        fetchArticleShareUrlBean(req)
    }
    // Runs on the caller's context after the fetch finishes; a null callback drops the result, and
    // the callback receives null when the fetch fails.
    callback?.backT(bean)
}
