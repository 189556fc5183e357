/*
 * Loads the app task state on the IO dispatcher via fetchAppTaskStateBean, then gives the possibly
 * null result to the optional callback.
 */
package com.jalvilia.net

import com.jalvilia.net.request.GetAppTaskStateReq
import com.jalvilia.net.response.GetAppTaskStateResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchAppTaskState(callback: J2KCallBackWithT<GetAppTaskStateResponse>?, req: GetAppTaskStateReq) {
    val data =  withContext(Dispatchers.IO){fetchAppTaskStateBean(req)}
    callback?.backT(data)
}
