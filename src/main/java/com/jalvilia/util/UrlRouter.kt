package com.jalvilia.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * Links a web page opens that are no web page (market://, intent:, mailto:, another app's scheme)
 * go to the app that handles them; http and https stay in the web view.
 */
object UrlRouter {
    fun handleUrl(activity: Activity, url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        if (scheme == "http" || scheme == "https") return false
        val intent = if (scheme == "intent") {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }
        activity.startActivity(intent)
        return true
    }
}
