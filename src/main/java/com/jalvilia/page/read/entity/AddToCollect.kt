/*
 * Adds a novel to the collection on the IO dispatcher and hands the outcome string to the
 * callback.
 */
package com.jalvilia.page.read.entity

import com.jalvilia.net.J2KCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addToCollect(callback: J2KCallBack, novelId: String) {
    val result = withContext(Dispatchers.IO) {
        fetchAddToCollectBean(novelId)
    }
    // The callback gets "ServiceFail" when the request threw.
    callback.backT(result)
}
