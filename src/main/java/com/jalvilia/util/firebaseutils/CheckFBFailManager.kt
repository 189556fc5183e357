/*
 * Reports a failed verification to the server: a lazily created, thread-safe singleton wraps the
 * verification id and reason in a request and hands it to the shared network layer with no
 * callback.
 */
package com.jalvilia.util.firebaseutils

import android.content.Context
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.FbFailRequest

class CheckFBFailManager private constructor() {

    companion object {
        val instance: CheckFBFailManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        private fun createInstance(): CheckFBFailManager {
            return CheckFBFailManager()
        }
    }

    fun getCheckFBFail(
        content: Context,
        extra: String?,
        vid: String?,
        reason: String?
    ){
        val request = FbFailRequest(vid, reason)
        JavaToKotlinNet.fbCheckFail(request,null)
    }
}
