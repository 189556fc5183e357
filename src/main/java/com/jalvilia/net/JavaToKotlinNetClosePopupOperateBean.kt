/*
 * Sends the close-popup request and returns its unwrapped response data, or null when any
 * Exception is thrown.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.ClosePopupOperateRequest

suspend fun closePopupOperateBean(req: ClosePopupOperateRequest): Any? {
    return try {
        ApiEngine.apiService.closePopupOperate(req).getResponseData()
    } catch (e: Exception) {
        null
    }
}
