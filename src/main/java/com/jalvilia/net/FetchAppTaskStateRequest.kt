/*
 * Follows the same flow as fetchAppTaskState but takes a GetAppTaskStateRequest, loading on the IO
 * dispatcher and then passing the result on.
 */
package com.jalvilia.net

import com.jalvilia.net.response.GetAppTaskStateResponse
import com.jalvilia.page.task.net.GetAppTaskStateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取APP任务状态
 */
suspend fun fetchAppTaskStateRequest(
    callback: J2KCallBackWithT<GetAppTaskStateResponse>?,
    request: GetAppTaskStateRequest
) {
    val data = withContext(Dispatchers.IO) { fetchAppTaskStateRequestBean(request) }
    // The callback runs on the caller's context once the IO work has finished.
    callback?.backT(data)
}
