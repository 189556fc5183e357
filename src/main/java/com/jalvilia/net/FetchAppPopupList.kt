/*
 * Loads the popup list on the IO dispatcher through fetchAppPopupListBean, then passes it to the
 * optional callback.
 */
package com.jalvilia.net

import com.jalvilia.net.response.AppPopupResponse
import com.jalvilia.page.task.net.GetAppPopupListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取弹窗列表
 */
suspend fun fetchAppPopupList(
    callback: J2KCallBackWithT<List<AppPopupResponse>>?,
    request: GetAppPopupListRequest
) {
    val data = withContext(Dispatchers.IO) { fetchAppPopupListBean(request) }
    // A failed request or cast gives the callback null, and a null callback simply drops the
    // result.
    callback?.backT(data)
}
