package com.jalvilia.net

import com.jalvilia.net.request.SignInListRequest
import com.jalvilia.net.response.SignInListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadSignInList(
    callback: J2KCallBackWithT<SignInListResponse>?,
    request: SignInListRequest
) {
    // Any failure while requesting is passed on to the callback as null.
    val response = withContext(Dispatchers.IO) {
        try {
            ApiEngine.apiService.getSignInList(request).getResponseData()
        } catch (e: Exception) {
            null
        }
    }

    // With a null callback the request is still sent over the network, and only its result is
    // dropped.
    callback?.backT(response)
}
