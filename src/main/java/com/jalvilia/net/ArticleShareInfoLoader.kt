/*
 * Fetches article share info on the IO dispatcher.
 */
package com.jalvilia.net

import com.jalvilia.net.request.GetAticleShareInfoReq
import com.jalvilia.net.response.GetShareInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadArticleShareInfo(callback: J2KCallBackWithT<List<GetShareInfoResponse>?>?,req: GetAticleShareInfoReq) {
    val bean = withContext(Dispatchers.IO) {
        fetchArticleShareInfoBean(req)
    }
    // Runs on the caller's context after the fetch finishes; a null callback silently drops the
    // result, which is null on failure.
    callback?.backT(bean)
}
