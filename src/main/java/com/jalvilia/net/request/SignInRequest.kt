/*
 * Calls the sign-in endpoint on the IO dispatcher and passes its response data, or null if any
 * exception was thrown, to the optional callback.
 */
package com.jalvilia.net.request

import com.jalvilia.net.request.SignInSuccessfullyRequest
import com.jalvilia.net.response.SignInSuccessfullyResponse
import com.jalvilia.net.ApiEngine
import com.jalvilia.net.J2KCallBackWithT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun signInRequest(
    request: SignInSuccessfullyRequest,
    callback: J2KCallBackWithT<SignInSuccessfullyResponse?>?
) {
    var res: SignInSuccessfullyResponse? = null
    withContext(Dispatchers.IO) {
        try {
            val result = ApiEngine.apiService.signIn(request)
            res = result.getResponseData()
        } catch (e: Exception) {
            // any failure leaves the result null
        }
    }
    // This runs after withContext has returned, so the callback is invoked in the caller's
    // coroutine context and not on the IO dispatcher.
    callback?.backT(res)
}
