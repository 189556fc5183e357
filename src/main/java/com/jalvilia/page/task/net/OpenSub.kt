/*
 * Runs openSubBean on the IO dispatcher, then passes its result, possibly null, to callback.backT
 * back on the caller's context.
 */
package com.jalvilia.page.task.net

import com.jalvilia.net.J2KCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openSub(callback: J2KCallBack, novelId: String, openStatus: Int) {
    val t = withContext(Dispatchers.IO) {
        openSubBean(novelId, openStatus)
    }
    callback.backT(t)
}
