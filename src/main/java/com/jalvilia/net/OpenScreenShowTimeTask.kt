/*
 * Wraps openScreenShowTimeBean for callback users: the request runs on the IO dispatcher, and
 * afterwards the callback, if present, receives the response or null.
 */
package com.jalvilia.net

import com.jalvilia.net.request.OpenScreenShowTimeRequest
import com.jalvilia.net.response.OpenScreenAdvResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openScreenShowTimeTask(callback: J2KCallBackWithT<OpenScreenAdvResponse?>?, request: OpenScreenShowTimeRequest) {
    val response = withContext(Dispatchers.IO) {
        openScreenShowTimeBean(request)
    }
    callback?.backT(response)
}
