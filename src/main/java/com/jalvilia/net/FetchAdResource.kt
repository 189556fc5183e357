/*
 * Loads the ad resource on the IO dispatcher through fetchAdResourceBean, then hands the result to
 * an optional callback.
 */
package com.jalvilia.net

import com.jalvilia.net.request.GetAdResourceReq
import com.belsavan.ad.GetAdResourceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 请求
 */
suspend fun fetchAdResource(callback: J2KCallBackWithT<GetAdResourceResponse>?, req: GetAdResourceReq) {
    val data = withContext(Dispatchers.IO){ fetchAdResourceBean(req) }
    // This runs back on the caller's context after the IO work ends, and data is null if the
    // request failed.
    callback?.backT(data)
}
