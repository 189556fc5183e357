/*
 * Runs the book reward request on the IO dispatcher and passes its result, an empty string on
 * success or null on failure, to the callback.
 */
package com.jalvilia.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveBookRewards(callback: J2KCallBack, integrals: Int, novelId: String) {
    val result = withContext(Dispatchers.IO) { requestBookReward(integrals, novelId) }
    callback.backT(result)
}
