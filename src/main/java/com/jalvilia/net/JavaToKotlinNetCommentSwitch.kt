/*
 * Sends the comment switch for a novel and status on the IO dispatcher, then hands the untyped
 * result to the callback.
 */
package com.jalvilia.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun commentSwitch(callback: J2KCallBack?, novelId: Long, openStatus: Int) {
    val bean = withContext(Dispatchers.IO) {
        commentSwitchBean(novelId, openStatus)
    }
    callback?.backT(bean)
}
