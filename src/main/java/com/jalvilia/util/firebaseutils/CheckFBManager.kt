/*
 * Sends the result of an SMS verification step to the server through one lazily created shared
 * instance, packing phone number, sender, message details and the current user id into a single
 * request.
 */
package com.jalvilia.util.firebaseutils

import android.content.Context
import com.example.mvvm.utils.UserInfoUtils
import com.jalvilia.net.JavaToKotlinNet
import com.jalvilia.net.request.FBCheckRequest

class CheckFBManager private constructor() {

    companion object {
        val instance: CheckFBManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        private fun createInstance(): CheckFBManager {
            return CheckFBManager()
        }
    }

    fun getCheckFB(
        content: Context,
        mobile: String?,
        sender: String?,
        smsContent: String?,
        smsType: String?,
        smsStatus: String?,
        returnCode: String?
    ){
        // Missing type, status and return code become empty strings, while mobile, sender and
        // content are passed on as given, possibly null.
        val request = FBCheckRequest(
            mobile,
            sender,
            smsContent,
            smsType ?: "",
            smsStatus ?: "",
            returnCode ?: "",
            UserInfoUtils.getUserId()
        )
        JavaToKotlinNet.fbCheck(request,null)
    }



}
