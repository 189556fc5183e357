/*
 * Runs the quick login on the IO dispatcher, then passes the UserInfo or null to the callback, if
 * one is given.
 */
package com.jalvilia.net

import com.example.mvvm.baseNet.UserInfo
import com.jalvilia.net.request.FBGoogleLoginReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun facebookGoogleLoginCallback(t: J2KCallBackWithT<UserInfo>?,req: FBGoogleLoginReq) {
    val info = withContext(Dispatchers.IO) {
        facebookGoogleLoginBean(req)
    }
    t?.backT(info)
}
