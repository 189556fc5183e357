package com.jalvilia.page.login.facebook

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod

/** Sends the Graph "/me" request for the signed-in account; the answer goes to callback. */
object FacebookGraphExecutor {
    private const val ME_ENDPOINT = "/me"

    @JvmStatic
    fun execute(callback: GraphRequest.Callback) {
        val parameters = Bundle()
        // Picture 1080 wide, plus name, id, email and permissions, in one request.
        parameters.putString("fields", "picture.width(1080),name,id,email,permissions")
        GraphRequest(
            AccessToken.getCurrentAccessToken(),
            ME_ENDPOINT,
            parameters,
            HttpMethod.GET,
            callback
        ).executeAsync()
    }
}
