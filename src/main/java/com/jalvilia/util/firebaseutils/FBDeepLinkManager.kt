/*
 * Reports the link the app was opened with to the server as channel origin data, using a lazily
 * created shared instance and the common network layer with no callback.
 */
package com.jalvilia.util.firebaseutils

import android.content.Context
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.SaveChannelOriginalInfoRequest

class FBDeepLinkManager private constructor() {

    companion object {
        val instance: FBDeepLinkManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        private fun createInstance(): FBDeepLinkManager {
            return FBDeepLinkManager()
        }
    }

    fun saveChannelRequest(
        content: Context,
        installReferrer: String?
    ){
        // A null value is dropped without sending any request.
        if (installReferrer == null) return
        val request = SaveChannelOriginalInfoRequest(installReferrer, "2", "")
        JavaToKotlinNet.saveChannelOriginalInfo(request,null)
    }
}
