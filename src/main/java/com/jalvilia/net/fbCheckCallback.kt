/*
 * Runs the recharge check on the IO dispatcher and hands the response data or ServiceFail marker
 * to the callback.
 */
package com.jalvilia.net

import com.jalvilia.net.request.FBCheckRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *FB充值check
 */
suspend fun fbCheckCallback(callback: J2KCallBack?,req: FBCheckRequest) {
    val fbBean = withContext(Dispatchers.IO) {
        fbCheckBean(req)
    }
    callback?.backT(fbBean)
}
