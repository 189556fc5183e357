/*
 * Calls messageDotRedBean on the IO dispatcher and, once it returns, passes the result or null to
 * the callback. A null callback drops the result.
 */
package com.jalvilia.net

import com.jalvilia.net.request.MessageDotRedReq
import com.jalvilia.net.response.MessageDotRedResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun messageDotRedTask(callback: J2KCallBackWithT<MessageDotRedResp?>?, req: MessageDotRedReq) {
    val messageDotRedBean = withContext(Dispatchers.IO) {
        messageDotRedBean(req)
    }
    callback?.backT(messageDotRedBean)
}
