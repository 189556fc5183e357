/*
 * Fetches the ad-video callback result on the IO dispatcher, then resumes in the caller's context
 * to deliver it.
 */
package com.jalvilia.page.read.entity

import com.jalvilia.net.J2KCallBackWithT
import com.jalvilia.net.request.AdVideoCallbackReq
import com.jalvilia.net.response.ChapterBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun adVideoCallback(
    callback: J2KCallBackWithT<ChapterBean>?,
    req: AdVideoCallbackReq
) {
    val bean = withContext(Dispatchers.IO) {
        fetchAdVideoCallbackBean(req)
    }
    // The bean is null if the request threw. A null callback means the result is dropped.
    callback?.backT(bean)
}
