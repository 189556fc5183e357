/*
 * Runs the ShiWan multiple box request and passes the string result, which may be null, to the
 * callback.
 */
package com.jalvilia.net

import com.jalvilia.page.task.net.ReceiveShiWanMultipleBoxRequest

internal suspend fun loadShiWanMultipleBox(callback: J2KCallBackWithT<String>?, req: ReceiveShiWanMultipleBoxRequest) {
    val s = requestShiWanMultipleBox(req)
    callback?.backT(s)
}
