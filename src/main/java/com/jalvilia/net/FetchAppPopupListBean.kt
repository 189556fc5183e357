/*
 * Requests the popup list from the API service and casts the response data to a list of popups, or
 * returns null on any exception.
 */
package com.jalvilia.net

import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.page.task.net.GetAppPopupListRequest

/**
 * 获取弹窗列表
 */
suspend fun fetchAppPopupListBean(request: GetAppPopupListRequest): List<AppPopupResponse>? {
    return try {
        ApiEngine.apiService.getAppPopupList(request).getResponseData() as List<AppPopupResponse>
    } catch (e: Exception) {
        null
    }
}
