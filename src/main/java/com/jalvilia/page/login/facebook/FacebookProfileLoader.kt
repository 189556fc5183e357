/*
 * Adapts the Graph request's callback to ProfileCallback. getGraphCallback builds the callback
 * handed to the request, and each response leads to one onCompleted call, carrying either a
 * profile or null.
 */
package com.jalvilia.page.login.facebook

import android.net.Uri
import com.facebook.GraphRequest

/** Turns the Graph "/me" answer into a FacebookProfile for the callback; null when there is none. */
class FacebookProfileLoader(private val callback: ProfileCallback) {

    interface ProfileCallback {
        fun onCompleted(profile: FacebookProfile?)
    }

    fun getGraphCallback(): GraphRequest.Callback = GraphRequest.Callback { response ->
        val json = response.jsonObject
        if (response.error != null || json == null) {
            callback.onCompleted(null)
            return@Callback
        }
        // A missing picture or data object gives null here. An empty or absent URL leaves photo
        // null rather than parsing an empty Uri.
        val pictureUrl = json.optJSONObject("picture")?.optJSONObject("data")?.optString("url")
        callback.onCompleted(
            FacebookProfile(
                openId = json.optString("id").ifEmpty { null },
                nickname = json.optString("name").ifEmpty { null },
                photo = if (pictureUrl.isNullOrEmpty()) null else Uri.parse(pictureUrl),
                email = json.optString("email").ifEmpty { null }
            )
        )
    }
}
