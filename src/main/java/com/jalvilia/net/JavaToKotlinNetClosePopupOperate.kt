/*
 * Sends the close-popup request on the IO dispatcher and discards the result, so callers never see
 * a failure.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.ClosePopupOperateRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun closePopupOperate(req: ClosePopupOperateRequest) {
    withContext(Dispatchers.IO) {
        closePopupOperateBean(req)
    }
}
