/*
 * Fetches the version check result on the IO dispatcher and passes it, possibly null, to the
 * callback when one is given.
 */
package com.jalvilia.net

import com.jalvilia.net.request.CheckVesionAppsoRequest
import com.jalvilia.net.response.CheckVesionAppsoResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkVesionAppso(
    callback: J2KCallBackWithT<CheckVesionAppsoResp>?,
    req: CheckVesionAppsoRequest
) {
    val responseData = withContext(Dispatchers.IO) {
        checkVesionAppsoBean(req)
    }
    // Runs on the caller's dispatcher again, since withContext has returned.
    callback?.backT(responseData)
}
