package com.example.mvvm.utils

import com.example.mvvm.baseNet.NetHelper

/**
 * Folders under the app's data directory that [AppUtils.clearWebCache] deletes besides the cache
 * directory: the WebView's own folder, its HTTP cache and its GPU cache.
 */
object CachePaths {
    val PREFIX: String
        get() = NetHelper.getmContext().applicationContext.dataDir.absolutePath + "/"
    const val DES_IV = "app_webview"
    const val encrypt = "app_webview/Default/HTTP Cache"
    const val SUFFIX = "app_webview/Default/GPUCache"
}
