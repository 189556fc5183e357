/*
 * Runs the error-correction request on the IO dispatcher, then passes its result, null on failure,
 * to the callback.
 */
package com.jalvilia.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDetectionErrorCorrection(callback: J2KCallBack) {
    val bean = withContext(Dispatchers.IO) {
        fetchDetectionErrorCorrectionBean()
    }
    callback.backT(bean)
}
