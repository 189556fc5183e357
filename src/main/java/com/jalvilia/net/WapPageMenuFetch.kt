package com.jalvilia.net

import com.jalvilia.net.request.GetWapPageMenu
import com.jalvilia.net.response.GetMyPageMenuItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WapPageMenuFetch(
    private val callback: J2KCallBackWithT<List<GetMyPageMenuItemBean>?>?,
    private val menu: GetWapPageMenu
) {
    suspend fun fetch() {
        // Any failure of the request is reported to the callback as null.
        val list = withContext(Dispatchers.IO) {
            // Only responseData reaches the callback, so it cannot tell a null payload from a
            // failed request.
            try { ApiEngine.apiService.getWapPageMenu(menu).getResponseData() } catch (e: Exception) { null }
        }
        callback?.backT(list)
    }
}
