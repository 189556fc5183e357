/*
 * Reports one page read on the IO dispatcher, then passes the result to the callback in the
 * caller's context.
 */
package com.jalvilia.page.read.entity

import com.jalvilia.net.J2KCallBack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addEffectiveReading(
    callback: J2KCallBack?,
    novelId: String,
    chapterId: String,
    pageNumber: Int
) {
    val result = withContext(Dispatchers.IO) {
        fetchAddEffectiveReadingBean(novelId, chapterId, pageNumber)
    }
    // A failed request arrives as null, and a null callback drops it.
    callback?.backT(result)
}
