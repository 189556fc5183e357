/*
 * Calls the change-task-card-user endpoint on the IO dispatcher and discards its data, so the
 * callback can only tell success from failure.
 */
package com.jalvilia.net

import com.jalvilia.net.request.ChangeTaskCardUserReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 请求完成后回调空字符串, 出错时回调 null
suspend fun changeTaskCardUserReq(
    callback: J2KCallBack,
    req: ChangeTaskCardUserReq
) {
    val response = withContext(Dispatchers.IO) {
        try {
            ApiEngine.apiService.changeTaskCardUser(req).getResponseData()
            ""
        } catch (e: Exception) {
            null
        }
    }
    callback.backT(response)
}
