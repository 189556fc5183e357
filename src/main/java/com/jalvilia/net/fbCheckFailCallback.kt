/*
 * Runs the failure report on the IO dispatcher, then passes its result to the callback when
 * present.
 */
package com.jalvilia.net

import com.jalvilia.net.request.FbFailRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fbCheckFailCallback(callback: J2KCallBack?,req: FbFailRequest) {
    val failBean = withContext(Dispatchers.IO) {
        fbCheckFailBean(req)
    }
    callback?.backT(failBean)
}
